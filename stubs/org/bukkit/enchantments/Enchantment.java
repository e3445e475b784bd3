// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit.enchantments;

/** The enchantments under their Minecraft 1.16 API names. */
public enum Enchantment {
    PROTECTION_ENVIRONMENTAL, PROTECTION_FIRE, PROTECTION_FALL, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE,
    OXYGEN, WATER_WORKER, THORNS, DEPTH_STRIDER, FROST_WALKER, DAMAGE_ALL, DAMAGE_UNDEAD, DAMAGE_ARTHROPODS,
    KNOCKBACK, FIRE_ASPECT, LOOT_BONUS_MOBS, SWEEPING_EDGE, DIG_SPEED, SILK_TOUCH, DURABILITY, LOOT_BONUS_BLOCKS,
    ARROW_DAMAGE, ARROW_KNOCKBACK, ARROW_FIRE, ARROW_INFINITE, LUCK, LURE, LOYALTY, IMPALING, RIPTIDE, CHANNELING,
    MULTISHOT, QUICK_CHARGE, PIERCING, MENDING, VANISHING_CURSE, SOUL_SPEED;

    /** @return the enchantment of that name, or null when there is none */
    public static Enchantment getByName(String name) {
        for (Enchantment enchantment : values()) if (enchantment.name().equals(name)) return enchantment;
        return null;
    }
}
