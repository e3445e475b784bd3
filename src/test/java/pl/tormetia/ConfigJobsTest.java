/*
 * Three ordered steps on one shared Session: append a recipe to the config and reload it, parse
 * the config into server recipes, then stop the server. Each test relies on what the earlier ones
 * left behind, so the @Order values fix the sequence.
 */
package pl.tormetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Reload, parse and stop, in that order, on one plug-in. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConfigJobsTest {

    static Session session;

    @BeforeAll static void enable() throws Exception {
        session = new Session("customcraftings", "customcraftings.see.recipes");
    }

    @Test @Order(1) void reloadRereadsTheConfigAndKeepsTheRecipes() throws Exception {
        // Appends a recipe named golden with two ingredient entries. After the reload, the list
        // window shows it at slot 1, after the shipped recipe at slot 0.
        Files.writeString(session.config, "  golden:\n    name: '&6Golden'\n    type: GOLDEN_APPLE\n    count: 2\n"
                + "    slots: ['GOLD_INGOT:1', 'APPLE:1']\n", StandardOpenOption.APPEND);
        assertEquals("[player] §8>> §cPrzeladowano config.yml\n", session.type("/customcraftings reload"));
        assertTrue(session.type("/recipes").contains("\n  slot 1: GOLDEN_APPLE x2 name=recipes.golden lore=[§eIlosc: §92] enchants={}\n"));
    }

    @Test @Order(2) void parseReplacesTheRecipesWithTheConfigs() throws Exception {
        String parsed = session.type("/customcraftings parse");
        // The keys assume ShapedRecipe's static counter starts fresh for this class. recipe1 comes
        // from enable, then parse removes it and makes recipe2 and recipe3 for the two config
        // entries.
        assertTrue(parsed.startsWith("recipe removed: bukkit:recipe1\nrecipe added: bukkit:recipe2 "), parsed);
        assertTrue(parsed.contains("recipe added: bukkit:recipe3 shape [123, 456, 789] ingredients {1=GOLD_INGOT, 2=APPLE, 3=null, 4=null, "
                + "5=null, 6=null, 7=null, 8=null, 9=null} result GOLDEN_APPLE x2 name=§6Golden lore=[] enchants={}\n"), parsed);
        assertTrue(parsed.endsWith("[player] §8>> §cOdczytano wszystkie receptury\n"), parsed);
    }

    @Test @Order(3) void stopRemovesTheRecipesAndKeepsTheConfigAsEdited() throws Exception {
        Files.writeString(session.config, "# edited while running\n", StandardOpenOption.APPEND);
        String edited = Files.readString(session.config);
        // recipe1 is already gone by now, so stop removes only the two keys that parse made. The
        // file must read back exactly as edited, so disabling may not rewrite it.
        assertEquals("recipe removed: bukkit:recipe2\nrecipe removed: bukkit:recipe3\n", session.type("stop"));
        assertEquals(edited, Files.readString(session.config));
    }
}
