/*
 * Drives player commands on one shared Session whose player holds both permissions. It covers the
 * recipe registered at enable, the listing, the GUI windows and their clicks, the info lines and
 * tab completion. Each assertion reads only what its own typed lines printed.
 */
package pl.tormetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pl.tormetia.gui.RecipeDescriptionGui;

class PlayerJobsTest {

    /**
     * The list window has one slot per parsed recipe, and an amount line follows the lore from the
     * config.
     */
    static final String LIST = "window: §e§lReceptury\n"
            + "  slot 0: DIAMOND_SWORD x1 name=recipes.sharp_sword lore=[§7Cuts through anything, §eIlosc: §91] enchants={}\n";
    static Session session;

    @BeforeAll static void enable() throws Exception {
        session = new Session("customcraftings", "customcraftings.see.recipes");
    }

    @Test void enableRegistersTheShippedRecipe() {
        // session.enabled holds what enable printed. Keys 1 to 9 follow the shape rows 123, 456,
        // 789, read left to right.
        assertTrue(session.enabled.contains("recipe added: bukkit:recipe1 shape [123, 456, 789] ingredients "
                + "{1=IRON_INGOT, 2=DIAMOND, 3=IRON_INGOT, 4=DIAMOND, 5=DIAMOND_SWORD, 6=DIAMOND, 7=GOLD_INGOT, 8=STICK, 9=GOLD_INGOT} "
                + "result DIAMOND_SWORD x1 name=§bSharp Sword lore=[§7Cuts through anything] enchants={DAMAGE_ALL=5}\n"), session.enabled);
    }

    @Test void recipesListsTheParsedKeys() throws Exception {
        assertEquals("[player] §8>> §cReceptury: §f[recipes.sharp_sword]\n", session.type("/customcraftings recipes"));
    }

    @Test void guiRecipesAndAnAliasOpenTheList() throws Exception {
        assertEquals(LIST, session.type("/customcraftings gui"));
        assertEquals(LIST, session.type("/recipes"));
        // The alias cg and the upper-case GUI argument give the same window, so subcommand
        // matching ignores case.
        assertEquals(LIST, session.type("/cg GUI"));
    }

    @Test void clickOnARecipeOpensItsGridAndClicksAreCancelled() throws Exception {
        session.type("/recipes");
        assertEquals("click on slot 5 cancelled\n", session.type("click 5"));
        assertEquals("click on slot 60 cancelled\n", session.type("click 60"));
        Inventory[] opened = new Inventory[1];
        // A second player that records the inventory it is handed, so the test can inspect a
        // window it has open.
        Player other = new Player() {
            public void sendMessage(String message) {}
            public boolean hasPermission(String name) { return true; }
            public void closeInventory() {}
            public InventoryView openInventory(Inventory inventory) { opened[0] = inventory; return null; }
        };
        // Opens a recipe window for the other player with STONE as the item shown at slot 24.
        // Clicking slot 0 afterwards builds the session player's own window.
        new RecipeDescriptionGui(other, "recipes.sharp_sword", new ItemStack(Material.STONE, 1));
        String recipe = session.type("click 0");
        assertTrue(recipe.startsWith("window: §6§lReceptura\n"), recipe);
        // These assertions sample the grid. Ingredient n sits at slot 11 + 9*((n-1)/3) + (n-1)%3,
        // so 5 lands at 21 and 8 at 30. Slot 23 holds the crafting table and 24 the result.
        for (String slot : new String[] {"11: IRON_INGOT x1", "12: DIAMOND x1", "21: DIAMOND_SWORD x1", "30: STICK x1", "31: GOLD_INGOT x1",
                "23: CRAFTING_TABLE x1", "24: DIAMOND_SWORD x1 name=recipes.sharp_sword lore=[§7Cuts through anything, §eIlosc: §91]"}) {
            assertTrue(recipe.contains("  slot " + slot), slot);
        }
        assertTrue(recipe.endsWith("click on slot 0 cancelled\n"), recipe);
        // Clicking the result is cancelled, and the other player's window still holds STONE at 24,
        // so each window keeps its own items.
        assertEquals("click on slot 24 cancelled\n", session.type("click 24"));
        assertEquals(Material.STONE, opened[0].getItem(24).getType());
    }

    @Test void infoAndPluginInfoDescribeThePlugin() throws Exception {
        // Every author is followed by a comma and a space, including the last.
        String info = "[player] §8>> §cName: §9CustomCraftings v1.0\n[player] §8>> §cMain: §epl.tormetia.Main\n"
                + "[player] §8>> §cAPI: §91.16\n[player] §8>> §cAutorzy: §ftormetia, \n";
        assertEquals(info, session.type("/customcraftings info"));
        assertEquals(info, session.type("/customcraftings plugin-info"));
    }

    @Test void tabGivesTheSubcommandsForTheFirstArgumentOnly() throws Exception {
        assertEquals("suggestions: recipes, reload, parse, gui, info, plugin-info\n", session.type("tab customcraftings "));
        assertEquals("no suggestions\n", session.type("tab customcraftings gui "));
    }
}
