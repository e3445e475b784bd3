/*
 * Opens the recipe list GUI when a player with the customcraftings.see.recipes permission runs
 * /recipes. Console senders and players without the permission get a message and a false return,
 * which also makes Bukkit print the usage text.
 */
package pl.tormetia.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.tormetia.Main;
import pl.tormetia.gui.CustomRecipesListGui;
import pl.tormetia.util.Chats;

public class RecipesCommand implements CommandExecutor {

    private static Main plugin;

    public RecipesCommand(Main main) {

        plugin = main;
        plugin.getCommand("recipes").setExecutor(this);

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (command.getName().equalsIgnoreCase("recipes")) {
            if (!(sender instanceof Player)) { sender.sendMessage("Command is only for entities"); return false; }
            if (!sender.hasPermission("customcraftings.see.recipes")) { sender.sendMessage(Chats.fixColors("&8>> &cNie masz permisji!")); return false; }
            Player player = (Player)sender;
            // The GUI constructor builds and opens the shared list inventory itself; the object is
            // not kept.
            new CustomRecipesListGui(player);
            return true;
        }

        return false;

    }
}
