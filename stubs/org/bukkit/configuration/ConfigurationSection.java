// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {

    /** @param deep this stand-in gives the section's own keys alone, in the file's order */
    Set<String> getKeys(boolean deep);
}
