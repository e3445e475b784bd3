/*
 * Checks refusals for the console, for players lacking a permission and for calls without a known
 * subcommand, each on a fresh Session.
 */
package pl.tormetia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RefusalsTest {

    static final String USAGE = "/customcraftings <recipes|reload|parse|gui|info|plugin-info>\n";

    @Test void consoleAndPlayersWithoutAPermissionOrASubcommandAreRefused() throws Exception {
        Session session = new Session("customcraftings");
        assertEquals("[console] Command is only for entities\n[console] " + USAGE, session.type("console customcraftings recipes"));
        assertEquals("[console] Command is only for entities\n[console] /recipes\n", session.type("console recipes"));
        // The permission message comes first. The executor's false return then makes PluginCommand
        // send the usage line.
        assertEquals("[player] §8>> §cNie masz permisji!\n[player] /recipes\n", session.type("/recipes"));
        assertEquals("[player] " + USAGE + "[player] " + USAGE, session.type("/customcraftings", "/customcraftings craft"));

        session = new Session("customcraftings.see.recipes");
        // With only see.recipes, the customcraftings permission is still needed both for
        // subcommands and for tab suggestions.
        assertEquals("[player] §8>> §cNie masz permisji!\n[player] " + USAGE, session.type("/customcraftings recipes"));
        assertEquals("no suggestions\n", session.type("tab customcraftings "));
    }
}
