package pl.tormetia.gui;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import pl.tormetia.Main;
import pl.tormetia.parser.Parser;
import pl.tormetia.util.Chats;

/**
 * Shows one recipe's 3x3 grid, a crafting table and the result in a 45-slot inventory of its
 * own.
 */
public class RecipeDescriptionGui implements Listener {

    private static Main plugin = Main.getInstance();
    public static final String invName = Chats.fixColors("&6&lReceptura");
    public final Inventory inv = Bukkit.createInventory(null, 9*5, invName);
    public RecipeDescriptionGui(Player player, String recipe, ItemStack result) {

        if (player == null || recipe == null || result == null) return;
        player.closeInventory();
        // Background panes alternate colours, black on even slots, before the grid overwrites its
        // slots.
        for (int i = 0; i < inv.getSize(); i++) {
            if (i%2 == 0) inv.setItem(i, new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1));
            else inv.setItem(i, new ItemStack(Material.RED_STAINED_GLASS_PANE, 1));
        }

        String alphabet = "abcdefghijklmnopqrstuvwxyz_"; alphabet+=alphabet.toUpperCase()+":";
        String numbers = "0123456789:";
        // Grid slots of the 9-wide window: rows 1 to 3, columns 2 to 4. Slot 23 sits right of the
        // middle row and 24 holds the result.
        int[] gridSlots = {11,12,13,20,21,22,29,30,31};
        // recipe is the full "recipes.<key>" path taken from the clicked item's name.
        List<String> slots = plugin.getConfig().getStringList(recipe+".slots"); int iterator = 0;
        for(String s : slots) {
            // "STONE:2" gives {"STONE", "2"}; entries map in order to gridSlots, so at most nine fit.
            String[] slot = Parser.convert(s, alphabet, numbers);
            Material slotMaterialId = Material.getMaterial(slot[0]);
            // Throws NumberFormatException when the entry has no digits.
            int count = Integer.parseInt(slot[1]);
            // An unknown material name leaves the background pane in its grid slot.
            if (slotMaterialId != null) inv.setItem(gridSlots[iterator], new ItemStack(slotMaterialId, count));
            iterator++;
        }

        inv.setItem(23, new ItemStack(Material.CRAFTING_TABLE, 1));
        // The clicked item itself is shown as the result, including its added count lore line.
        inv.setItem(24, result);
        player.openInventory(inv);

    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (e.getView().getTitle().equals(invName)) {
            e.setCancelled(true);
        }
    }
}
