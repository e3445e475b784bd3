/*
 * Handles /customcraftings and its aliases for players with the customcraftings permission. The
 * first argument chooses between listing the parsed recipe paths, rereading config.yml,
 * re-registering recipes, opening the recipe list GUI or showing plugin details, and tab
 * completion offers the same words. The plugin reference sits in a static field set by the
 * constructor, which Main calls on enable.
 */
package pl.tormetia.cmds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;

import pl.tormetia.Main;
import pl.tormetia.gui.CustomRecipesListGui;
import pl.tormetia.util.Chats;

public class MainCommand implements CommandExecutor, TabCompleter {

    private static Main plugin;

    public MainCommand(Main main) {

        plugin = main;
        // getCommand returns the command declared in plugin.yml; its executor and tab completer
        // both point at this instance.
        plugin.getCommand("customcraftings").setExecutor(this);
        plugin.getCommand("customcraftings").setTabCompleter(this);
        plugin.getCommand("customcraftings").setAliases(Arrays.asList("customcft","customcg","cg","ccraftings"));

    }

    //schemat komendy "customcraftings":
    //1. /customcraftings recipes
    //2. /customcraftings reload
    //3. /customcraftings parse
    //4. /customcraftings gui
    //5. /customcraftings info | plugin-info

    @Override //setExecutor()
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (command.getName().equalsIgnoreCase("customcraftings")) {
            // Returning false here, and for missing or unmatched arguments, makes Bukkit send the
            // command's usage text after the message.
            if (!(sender instanceof Player)) { sender.sendMessage("Command is only for entities"); return false; }
            if (!sender.hasPermission("customcraftings")) { sender.sendMessage(Chats.fixColors("&8>> &cNie masz permisji!")); return false; }
            Player p = (Player)sender;
            if (args.length > 0) {
                if (args[0].equalsIgnoreCase("recipes")) {
                    List<?> list = plugin.parser.getRecipes();
                    p.sendMessage(Chats.fixColors("&8>> &cReceptury: &f"+list.toString()));
                    return true;
                }
                else if (args[0].equalsIgnoreCase("reload")) {
                    // Only rereads config.yml; recipes already registered on the server stay as
                    // they are until parse is run.
                    plugin.reloadConfig();
                    p.sendMessage(Chats.fixColors("&8>> &cPrzeladowano config.yml"));
                    return true;
                }
                else if (args[0].equalsIgnoreCase("parse")) {
                    // Old recipes are removed by key before parse() clears its lists and registers
                    // the new set, so recipes deleted from the config stop working and unchanged
                    // ones are not left registered twice.
                    for (ShapedRecipe recipe : plugin.parser.getRecipeList()) plugin.getServer().removeRecipe(recipe.getKey());
                    plugin.parser.parse();
                    p.sendMessage(Chats.fixColors("&8>> &cOdczytano wszystkie receptury"));
                    return true;
                }
                else if (args[0].equalsIgnoreCase("gui")) {
                    new CustomRecipesListGui(p);
                    return true;
                }
                else if ((args[0].equalsIgnoreCase("info")) || (args[0].equalsIgnoreCase("plugin-info"))) {
                    String name = plugin.getDescription().getFullName();
                    String main = plugin.getDescription().getMain();
                    String api = plugin.getDescription().getAPIVersion();
                    List<String> authors = plugin.getDescription().getAuthors();
                    String finalAuthors = "";
                    // Each author is followed by ", ", so the line ends with a trailing separator;
                    // with no authors it stays empty.
                    for(String s : authors) finalAuthors+=s+", ";
                    Chats.sendMessages(p, "&8>> &cName: &9"+name, "&8>> &cMain: &e"+main, "&8>> &cAPI: &9"+api, "&8>> &cAutorzy: &f"+finalAuthors);
                    return true;
                }
            }

        }

        return false;

    }

    //schemat taba komendy "customcraftings":
    //1. /customcraftings [tab] - recipes,reload,parse,gui,info,plugin-info

    @Override //setTabCompleter()
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        List<String> list = new ArrayList<>();
        // Suggestions appear only for the first argument, and the list is not filtered by what has
        // already been typed.
        if (command.getName().equalsIgnoreCase("customcraftings") && sender instanceof Player && sender.hasPermission("customcraftings") && args.length == 1) {
            list.add("recipes");
            list.add("reload");
            list.add("parse");
            list.add("gui");
            list.add("info");
            list.add("plugin-info");
            return list;
        }
        // Returning null lets Bukkit fall back to its default completion of online player names.
        return null;

    }


}
