/*
 * Checks three static helpers without a Session: the enchantment name table, splitting a config
 * entry, and filling placeholders.
 */
package pl.tormetia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.Test;

import pl.tormetia.parser.Parser;
import pl.tormetia.parser.helpers.EnchantmentHelper;
import pl.tormetia.util.Chats;

class HelpersTest {

    @Test void enchantmentHelperFindsTheNamesItInserted() {
        // insertEnchants fills the static table that getEnchant reads, so it must run first.
        // Lookups are case-sensitive and take lower-case names, not the enum names.
        new EnchantmentHelper(null).insertEnchants();
        assertEquals(Enchantment.DAMAGE_ALL, EnchantmentHelper.getEnchant("sharpness"));
        assertEquals(Enchantment.SOUL_SPEED, EnchantmentHelper.getEnchant("soul_speed"));
        assertNull(EnchantmentHelper.getEnchant("Sharpness"));
        assertNull(EnchantmentHelper.getEnchant("DAMAGE_ALL"));
    }

    @Test void convertSplitsAnEntryIntoNameAndNumber() {
        assertArrayEquals(new String[] {"OAK_LOG", "3"}, Parser.convert("OAK_LOG:3", "abcdefghijklmnopqrstuvwxyz_", "0123456789:"));
    }

    @Test void argsReplacesNumberedPlaceholders() {
        // Only indexes that have an argument are replaced, so {2} stays as written because the
        // array has two entries.
        assertEquals("a/3 {2}", Chats.args("{0}/{1} {2}", new Object[] {"a", 3}));
    }
}
