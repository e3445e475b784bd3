// Stand-in for a Minecraft server (no registry here serves one): it loads the plug-in that plugin.yml on the
// class path names, and gives one player, holding the permissions named as its arguments, the lines typed on
// standard input. It prints what the plug-in sends, opens and registers.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {

    private final File pluginsFolder;
    private final List<String> permissions;
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final Set<NamespacedKey> recipes = new HashSet<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private final StandInPlayer player = new StandInPlayer();
    private JavaPlugin plugin;

    private final CommandSender console = new CommandSender() {
        @Override public void sendMessage(String message) {
            out.println("[console] " + message);
        }

        @Override public boolean hasPermission(String name) {
            return true;
        }
    };

    public StandInServer(File pluginsFolder, List<String> permissions, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.permissions = permissions;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"), Arrays.asList(args), System.out);
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        do line = in.readLine(); while (server.type(line == null ? "stop" : line));
    }

    /** Loads the plug-in that plugin.yml names, with its data folder plugins/name/, and enables it. */
    @SuppressWarnings("unchecked")
    public void enable() throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
            List<String> aliases = (List<String>) command.getValue().getOrDefault("aliases", new ArrayList<String>());
            commands.put(command.getKey(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage"), aliases));
        }
        File dataFolder = new File(pluginsFolder, description.getName());
        dataFolder.mkdirs();
        Bukkit.setServer(this);
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, dataFolder, Logger.getLogger(description.getName()));
        plugin.onEnable();
    }

    /**
     * Takes one typed line: "/label args", "console label args", "tab label args", "click SLOT" or "stop".
     * @return false once "stop" has disabled the plug-in
     */
    public boolean type(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ", -1);
        if (line.startsWith("/")) run(player, line.substring(1).split(" ", -1), false);
        else if (words[0].equals("console")) run(console, Arrays.copyOfRange(words, 1, words.length), false);
        else if (words[0].equals("tab")) run(player, Arrays.copyOfRange(words, 1, words.length), true);
        else if (words[0].equals("click")) click(Integer.parseInt(words[1]));
        else if (line.equals("stop")) {
            plugin.onDisable();
            return false;
        }
        else out.println("unknown line: " + line);
        return true;
    }

    private void run(CommandSender sender, String[] words, boolean tab) {
        String label = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        for (PluginCommand command : commands.values()) {
            boolean alias = command.getAliases().stream().anyMatch(label::equalsIgnoreCase);
            if (!command.getName().equalsIgnoreCase(label) && !alias) continue;
            if (!tab) command.execute(sender, label, args);
            else {
                List<String> suggestions = command.tabComplete(sender, label, args);
                out.println(suggestions == null || suggestions.isEmpty() ? "no suggestions" : "suggestions: " + String.join(", ", suggestions));
            }
            return;
        }
        sender.sendMessage("Unknown command: " + label);
    }

    /** The player clicks a raw slot of the open window (past its top inventory: the player's own); the event goes to every listener method that takes it. */
    private void click(int slot) throws ReflectiveOperationException {
        if (player.view == null) {
            out.println("no window is open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(player.view, slot);
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(handler[0], event);
            } catch (InvocationTargetException e) {
                e.getCause().printStackTrace();
            }
        }
        out.println("click on slot " + slot + (event.isCancelled() ? " cancelled" : " not cancelled"));
    }

    private static String describe(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        return item.getType() + " x" + item.getAmount() + " name=" + meta.getDisplayName() + " lore=" + meta.getLore() + " enchants=" + meta.getEnchants();
    }

    @Override public PluginManager getPluginManager() {
        return this;
    }

    @Override public void registerEvents(Listener listener, Plugin owner) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) handlers.add(new Object[] {listener, method});
        }
    }

    @Override public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * A recipe that is not a ShapedRecipe fails this cast with a ClassCastException, whereas
     * Bukkit accepts every recipe type.
     */
    @Override public boolean addRecipe(Recipe recipe) {
        ShapedRecipe shaped = (ShapedRecipe) recipe;
        recipes.add(shaped.getKey());
        out.println("recipe added: " + shaped.getKey() + " shape " + Arrays.toString(shaped.getShape()) + " ingredients " + shaped.getIngredientMap() + " result " + describe(recipe.getResult()));
        return true;
    }

    /**
     * Only keys added through this stub can be removed; Bukkit can also remove the server's
     * built-in recipes.
     */
    @Override public boolean removeRecipe(NamespacedKey key) {
        if (!recipes.remove(key)) return false;
        out.println("recipe removed: " + key);
        return true;
    }

    /**
     * The owner is ignored and any size is accepted, while Bukkit keeps the owner as the
     * inventory's holder and rejects chest sizes that are not a multiple of 9 up to 54.
     */
    @Override public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(size, title);
    }

    private static final class StandInInventory implements Inventory {

        private final ItemStack[] items;
        private final String title;

        StandInInventory(int size, String title) {
            this.items = new ItemStack[size];
            this.title = title;
        }

        @Override public int getSize() {
            return items.length;
        }

        @Override public ItemStack getItem(int index) {
            return items[index];
        }

        @Override public void setItem(int index, ItemStack item) {
            items[index] = item;
        }

        @Override public void clear() {
            Arrays.fill(items, null);
        }
    }

    private final class StandInPlayer implements Player {

        private InventoryView view;
        private final Inventory ownInventory = new StandInInventory(36, "Inventory");

        @Override public void sendMessage(String message) {
            out.println("[player] " + message);
        }

        @Override public boolean hasPermission(String name) {
            return permissions.contains(name);
        }

        /**
         * Only forgets the window; Bukkit also fires an InventoryCloseEvent.
         */
        @Override public void closeInventory() {
            view = null;
        }

        /** Prints the window's title, then each filled slot. */
        @Override public InventoryView openInventory(Inventory inventory) {
            StandInInventory opened = (StandInInventory) inventory;
            view = new InventoryView(opened, ownInventory, this, opened.title);
            out.println("window: " + opened.title);
            for (int i = 0; i < opened.getSize(); i++) {
                if (opened.getItem(i) != null) out.println("  slot " + i + ": " + describe(opened.getItem(i)));
            }
            return view;
        }
    }
}
