// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.inventory;

public interface Inventory {

    int getSize();

    /** @return the item in that slot, or null where it is empty */
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    /** Empties every slot. */
    void clear();
}
