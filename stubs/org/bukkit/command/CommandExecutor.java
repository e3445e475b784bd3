// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.command;

public interface CommandExecutor {

    /** @return false to have the server send the command's usage */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
