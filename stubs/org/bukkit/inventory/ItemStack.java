// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private Meta meta = new Meta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    /** @return a copy, so changing it leaves this item as it is until setItemMeta */
    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = ((Meta) itemMeta).copy();
        return true;
    }

    private static final class Meta implements ItemMeta {

        private String displayName;
        private List<String> lore;
        private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

        Meta copy() {
            Meta copy = new Meta();
            copy.displayName = displayName;
            copy.setLore(lore);
            copy.enchants.putAll(enchants);
            return copy;
        }

        @Override public String getDisplayName() {
            return displayName;
        }

        @Override public void setDisplayName(String name) {
            displayName = name;
        }

        @Override public List<String> getLore() {
            return lore == null ? null : new ArrayList<>(lore);
        }

        @Override public void setLore(List<String> lore) {
            this.lore = lore == null ? null : new ArrayList<>(lore);
        }

        @Override public Map<Enchantment, Integer> getEnchants() {
            return new LinkedHashMap<>(enchants);
        }

        @Override public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
            // This stub ignores ignoreLevelRestriction and keeps any level, returning true only
            // for a new enchantment. Bukkit refuses out-of-range levels unless that flag is set,
            // and also returns true when a level changes.
            return enchants.put(enchantment, level) == null;
        }
    }
}
