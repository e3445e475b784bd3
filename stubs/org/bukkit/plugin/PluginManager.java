// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

    /** The server calls each of the listener's @EventHandler methods with every event its parameter takes. */
    void registerEvents(Listener listener, Plugin plugin);
}
