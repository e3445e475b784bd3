// Stand-in for the Bukkit API (no registry here serves it): only what this plug-in and the stand-in server use.
package org.bukkit;

public enum Material {
    AIR, STONE, COBBLESTONE, DIRT, OAK_LOG, OAK_PLANKS, STICK, COAL, IRON_INGOT, GOLD_INGOT, DIAMOND, EMERALD,
    REDSTONE, APPLE, GOLDEN_APPLE, IRON_SWORD, DIAMOND_SWORD, DIAMOND_PICKAXE, CRAFTING_TABLE,
    BLACK_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE;

    /** @return the material of that name, or null when there is none */
    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
