/*
 * Maps lowercase, underscore-separated enchantment names to Bukkit Enchantment constants so text
 * can be turned into enchantments. The map is static and shared by every instance; it starts empty
 * and is filled only when insertEnchants is called, so getEnchant returns null for every name
 * before that. Each constructor call also stores the plugin in a static field.
 */
package pl.tormetia.parser.helpers;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

import pl.tormetia.Main;

public class EnchantmentHelper {

    /**
     * Static, so each new instance overwrites the plugin stored by the one before it.
     */
    static private Main plugin;
    /**
     * Keys must match exactly, so "Fire_Protection" finds nothing where "fire_protection" does.
     */
    private static final Map<String, Enchantment> byName;

    static {
        byName = new HashMap<>();
    }

    public EnchantmentHelper(Main main) {
        plugin = main;
    }

    /**
     * Wstawia wszystkie enchanty do mapy
     */
    public void insertEnchants() {
        // Keys follow the in-game names rather than the Bukkit constant names, e.g. "sharpness"
        // maps to DAMAGE_ALL. Calling this again re-puts the same 37 keys, so the map does not
        // grow.
        byName.put("protection", Enchantment.PROTECTION_ENVIRONMENTAL);
        byName.put("fire_protection", Enchantment.PROTECTION_FIRE);
        byName.put("feather_falling", Enchantment.PROTECTION_FALL);
        byName.put("blast_protection", Enchantment.PROTECTION_EXPLOSIONS);
        byName.put("projectile_protection", Enchantment.PROTECTION_PROJECTILE);
        byName.put("respiration", Enchantment.OXYGEN);
        byName.put("aqua_affinity", Enchantment.WATER_WORKER);
        byName.put("thorns", Enchantment.THORNS);
        byName.put("depth_strider", Enchantment.DEPTH_STRIDER);
        byName.put("frost_walker", Enchantment.FROST_WALKER);
        byName.put("sharpness", Enchantment.DAMAGE_ALL);
        byName.put("smite", Enchantment.DAMAGE_UNDEAD);
        byName.put("bane_of_arthropods", Enchantment.DAMAGE_ARTHROPODS);
        byName.put("knockback", Enchantment.KNOCKBACK);
        byName.put("fire_aspect", Enchantment.FIRE_ASPECT);
        byName.put("looting", Enchantment.LOOT_BONUS_MOBS);
        // The key is "sweeping", not "sweeping_edge", so the longer name returns null.
        byName.put("sweeping", Enchantment.SWEEPING_EDGE);
        byName.put("efficiency", Enchantment.DIG_SPEED);
        byName.put("silk_touch", Enchantment.SILK_TOUCH);
        byName.put("unbreaking", Enchantment.DURABILITY);
        byName.put("fortune", Enchantment.LOOT_BONUS_BLOCKS);
        byName.put("power", Enchantment.ARROW_DAMAGE);
        byName.put("punch", Enchantment.ARROW_KNOCKBACK);
        byName.put("flame", Enchantment.ARROW_FIRE);
        byName.put("infinity", Enchantment.ARROW_INFINITE);
        byName.put("luck_of_the_sea", Enchantment.LUCK);
        byName.put("lure", Enchantment.LURE);
        byName.put("loyalty", Enchantment.LOYALTY);
        byName.put("impaling", Enchantment.IMPALING);
        byName.put("riptide", Enchantment.RIPTIDE);
        byName.put("channeling", Enchantment.CHANNELING);
        byName.put("multishot", Enchantment.MULTISHOT);
        byName.put("quick_charge", Enchantment.QUICK_CHARGE);
        byName.put("piercing", Enchantment.PIERCING);
        byName.put("mending", Enchantment.MENDING);
        byName.put("vanishing_curse", Enchantment.VANISHING_CURSE);
        byName.put("soul_speed", Enchantment.SOUL_SPEED);
    }

    /**
     * Klasyczna metoda typu 'get'. Pobiera enchant z mapy,
     * jeżeli istnieje.
     * @param name Nazwa enchantu. Zalecana zanormalizowana.
     * @return Jeżeli istnieje w mapie zwraca nam enchant.
     *         Przeciwnie zwraca null.
     */
    public static final Enchantment getEnchant(final String name) {
        // Works for a null name too, since HashMap accepts null keys; a missing key or null name
        // yields null.
        return byName.get(name);
    }

}
