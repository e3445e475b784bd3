// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();

    /** @return the command that plugin.yml declares under that name, or null */
    PluginCommand getPluginCommand(String name);

    boolean addRecipe(Recipe recipe);

    /** @return true when the server held a recipe with that key */
    boolean removeRecipe(NamespacedKey key);

    Inventory createInventory(InventoryHolder owner, int size, String title);
}
