/*
 * Reads every entry under "recipes" in the config, builds the result item with its name, count,
 * lore and optional enchantments, turns the slots list into a 3x3 shaped recipe and registers it
 * on the server. parse() clears both lists first and can run again, but callers must first remove
 * the recipes it registered earlier, as Main and the parse subcommand do. Per-recipe values sit in
 * fields that are reset after each pass, and convert() splits the "NAME:number" entries for both
 * enchantments and slots.
 */
package pl.tormetia.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

import pl.tormetia.Main;

@SuppressWarnings({"deprecation", "unused"})
public class Parser {

    //custom crafting:
    private ShapedRecipe recipeBuilder = null;

    //crafting:
    private List<String> recipes = new ArrayList<>();
    // Holds the exact ShapedRecipe objects handed to the server, so their keys can later be used
    // to remove them.
    private List<ShapedRecipe> recipeList = new ArrayList<>();
    private Material type = null;
    private String name = null;
    private int count = 0;
    // Shared across loop passes; it is cleared after each recipe, or the next item would also
    // carry the previous lore.
    private List<String> lore = new ArrayList<>();

    //enchants:
    private boolean enchantsEnable;
    private Enchantment enchantmentType = null;
    private int enchantmentLevel = 0;

    //slot:
    private Material slotMaterialId = null;
    private int slotMaterialCount = 0;
    private static Main main;
    public Parser(Main m) { main = m; }
    public List<?> getRecipes() { return this.recipes; }
    public List<ShapedRecipe> getRecipeList() { return this.recipeList; }

    public void parse() {

        recipes.clear(); recipeList.clear(); //clears recipes lists

        for(String crafting : main.getConfig().getConfigurationSection("recipes").getKeys(false)) {

            crafting = "recipes."+crafting;
            recipes.add(crafting);

            //get basic informations:
            name = fixColors(main.getConfig().getString(crafting + ".name"));
            count = main.getConfig().getInt(crafting + ".count");
            type = Material.valueOf(main.getConfig().getString(crafting + ".type"));
            for (String e : main.getConfig().getStringList(crafting+".lore")) lore.add(fixColors(e));

            //setting basic informations:
            ItemStack item = new ItemStack(type, count);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(name);
            meta.setLore(lore);

            //enchants:
            {

                //chars for enchant converter:
                String alphabet = "abcdefghijklmnopqrstuvwxyz_";
                alphabet+=alphabet.toUpperCase()+":";
                String numbers = "0123456789:";

                //set enchants on item:
                enchantsEnable = main.getConfig().getBoolean(crafting+".enchants.enable");
                if (enchantsEnable) {

                    List<String> enchants = main.getConfig().getStringList(crafting+".enchants.list");
                    for(String c : enchants) {

                        String[] enchant = convert(c, alphabet, numbers);
                        // "DURABILITY:3" gives name "DURABILITY" and level 3; the final true in
                        // addEnchant allows levels above the enchantment's usual maximum.
                        enchantmentType = Enchantment.getByName(enchant[0]);
                        // An entry with no digits yields an empty string, so parseInt throws and
                        // parse() stops for this and every later recipe.
                        enchantmentLevel = Integer.parseInt(enchant[1]);
                        meta.addEnchant(enchantmentType, enchantmentLevel, true);

                    }

                }

            } //end of enchants section

            //set final meta to item:
            item.setItemMeta(meta);

            //prepare custom crafting:
            recipeBuilder = new ShapedRecipe(item);
            // Each grid cell is keyed by a digit character, and the slot loop below binds the list
            // entries to them in order, row by row.
            recipeBuilder.shape("123", "456", "789"); //default shape

            //chars for slot converter:
            String alphabet = "abcdefghijklmnopqrstuvwxyz_";
            alphabet+=alphabet.toUpperCase()+":";
            String numbers = "0123456789:";

            //set all slots in this crafting:
            List<String> slots = main.getConfig().getStringList(crafting+".slots"); int iterator = 1;
            for(String s : slots) {
                String[] slot = convert(s, alphabet, numbers);
                slotMaterialId = Material.getMaterial(slot[0]);
                slotMaterialCount = Integer.parseInt(slot[1]);
                // Character.forDigit turns 1 to 9 into '1' to '9', matching the shape keys; the
                // number after the colon goes in as the third argument of setIngredient.
                recipeBuilder.setIngredient(Character.forDigit(iterator, 10), slotMaterialId, slotMaterialCount);
                iterator++;
            }

            main.getLogger().log(Level.INFO, "[CustomCraftings] "+crafting+" {"+"\n   name - "+name+" \n  type - "+type.name()+" \n  count - "+count+"\n   lore - "+lore.toString()+"\n}");

            main.getServer().addRecipe(recipeBuilder);
            recipeList.add(recipeBuilder);
            lore.clear(); type = null;
            slotMaterialCount = 0; slotMaterialId = null;
            enchantmentType = null; recipeBuilder = null;

        }

    }

    // Splits by character class, not by position: letters keeps every character not in numbers,
    // and digits keeps every character not in alphabet. For "IRON_INGOT:1", letters drops '1' and
    // ':' to give "IRON_INGOT", and digits drops the letters, '_' and ':' to give "1"; mixed text
    // such as "A1B2" yields {"AB", "12"}.
    public static String[] convert(String text, String alphabet, String numbers) {
        alphabet+=alphabet.toUpperCase()+":";
        char[] digits = text.toCharArray();
        char[] letters = text.toCharArray();
        char[] alphabetChars = alphabet.toCharArray();
        char[] numberChars = numbers.toCharArray();
        for (int i = 0; i < digits.length; i++) {
            for (char alphabetChar : alphabetChars) {
                for (char numberChar : numberChars) {
                    if (letters[i] == numberChar) {
                        letters[i]='\0';
                    }
                    if (digits[i] == alphabetChar) {
                        digits[i]='\0';
                    }
                }
            }
        }
        return new String[]{String.valueOf(letters).replaceAll("\0",""),String.valueOf(digits).replaceAll("\0","")};
    }

    @Deprecated
    public static String fixColors(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
