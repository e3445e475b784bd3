// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

    /** @return the suggestions, or null for the server's own */
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
