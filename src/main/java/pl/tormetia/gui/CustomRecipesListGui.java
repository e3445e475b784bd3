/*
 * Shows every recipe from the config as its result item in one 54-slot chest view, and a click on
 * an entry opens the detail view for it. The inventory is a single static object, so each
 * constructor call clears and refills it and all viewers share its contents. The click handler
 * recognises the view only by its title.
 */
package pl.tormetia.gui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import pl.tormetia.Main;
import pl.tormetia.util.Chats;

public class CustomRecipesListGui implements Listener {

    private static Main plugin = Main.getInstance();
    public static final String invName = Chats.fixColors("&e&lReceptury");
    public static final Inventory inv = Bukkit.createInventory(null, 9*6, invName);

    public CustomRecipesListGui(Player p) {

        if (p == null) return;
        p.closeInventory();
        int i = 0;
        inv.clear();
        for(String recipe : plugin.getConfig().getConfigurationSection("recipes").getKeys(false)) {
            recipe = "recipes."+recipe;

            // Values come straight from config.yml, not from Parser, so edits picked up by reload
            // show here before a parse.
            int count = plugin.getConfig().getInt(recipe+".count");
            // Material.valueOf throws for a name that is not an enum constant, which stops the
            // list from opening.
            Material type = Material.valueOf(plugin.getConfig().getString(recipe+".type"));
            List<String> lore = new ArrayList<>();
            for(String e : plugin.getConfig().getStringList(recipe+".lore")) lore.add(Chats.fixColors(e));
            lore.add(Chats.fixColors("&eIlosc: &9"+count));

            ItemStack item = new ItemStack(type, count);
            ItemMeta meta = item.getItemMeta();
            // The name is the "recipes.<key>" path, which onClick passes on to
            // RecipeDescriptionGui as the config path.
            meta.setDisplayName(recipe);
            meta.setLore(lore);
            item.setItemMeta(meta);
            // Items fill the cleared slots from 0 in config key order.
            inv.setItem(i, item);
            i++;

        }

        p.openInventory(inv);

    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (e.getView().getTitle().equals(invName)) {
            // Only clicks in the list itself give an item: the raw slot does not index the player's
            // own inventory below it, and clicks outside the window have no clicked inventory.
            ItemStack item = inv.equals(e.getClickedInventory()) ? inv.getItem(e.getRawSlot()) : null;
            if (item != null) new RecipeDescriptionGui((Player)e.getWhoClicked(), item.getItemMeta().getDisplayName(), item);
            e.setCancelled(true);
        }
    }

}
