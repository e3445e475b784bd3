/*
 * Bukkit plugin entry point: on enable it writes the default config, builds the parser and
 * enchantment helper, registers the recipes from the config, wires up both commands and the two
 * GUI click listeners; on disable it removes the recipes it registered from the server.
 */
package pl.tormetia;

import java.util.logging.Level;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

import pl.tormetia.cmds.MainCommand;
import pl.tormetia.cmds.RecipesCommand;
import pl.tormetia.gui.CustomRecipesListGui;
import pl.tormetia.gui.RecipeDescriptionGui;
import pl.tormetia.parser.Parser;
import pl.tormetia.parser.helpers.EnchantmentHelper;

@SuppressWarnings({"deprecation", "unused"})
public class Main extends JavaPlugin {

    private static Main instance;
    public Parser parser;
    public EnchantmentHelper enchantmentHelper;

    public static Main getInstance() {
        return instance;
    }

    @Override public void onEnable() {

        // Set first: the GUI classes copy getInstance() into a static field when they are first
        // loaded, which happens at the listener registration below, so a later assignment would
        // leave them with null.
        instance = this;
        this.saveDefaultConfig();
        getLogger().log(Level.INFO, "[CustomCraftings] Loading custom recipes...");
        this.parser = new Parser(this); //class parses custom recipes from config
        this.enchantmentHelper = new EnchantmentHelper(this);
        this.enchantmentHelper.insertEnchants();
        this.parser.parse();
        new MainCommand(this);
        new RecipesCommand(this);
        // With null arguments both GUI constructors return at once, so these instances serve only
        // as click listeners.
        getServer().getPluginManager().registerEvents(new CustomRecipesListGui(null), this); //register event
        getServer().getPluginManager().registerEvents(new RecipeDescriptionGui(null, null, null), this); //register event
        getLogger().log(Level.INFO, "[CustomCraftings] Registered recipes: ["+this.parser.getRecipes().toString()+"]");
        getLogger().log(Level.INFO, "[CustomCraftings] Loaded");

    }

    @Override public void onDisable() {

        // Writes config.yml only where it is missing, so edits made while the server runs stay.
        this.saveDefaultConfig();
        for(ShapedRecipe recipe : this.parser.getRecipeList()) getServer().removeRecipe(recipe.getKey());
        getLogger().log(Level.INFO, "[CustomCraftings] Unloaded");

    }

}
