// Stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

// Enables the plug-in that plugin.yml names, then runs the console lines that the README lists.
public class Server {

    final Map<String, Player> players = new LinkedHashMap<>();
    final CommandSender console;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final File dataFolder;
    private final JavaPlugin plugin;

    public Server(File pluginsFolder, PrintStream out) throws Exception {
        Bukkit.server = this;
        this.out = out;
        console = new CommandSender(out, "", null);
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        dataFolder = new File(pluginsFolder, (String) description.get("name"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        // Only onEnable runs here; Bukkit would call onLoad before it.
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        do {
            line = in.readLine();
        } while (server.handle(line == null ? "stop" : line));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public File getDataFolder() {
        return dataFolder;
    }

    // Runs one console line; false once "stop" has disabled the plug-in.
    public boolean handle(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        if (words[0].equals("stop")) {
            plugin.onDisable();
            return false;
        } else if (words[0].equals("join")) {
            Player player = new Player(out, words[1], Arrays.asList(words).subList(2, words.length));
            players.put(words[1], player);
            PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + words[1] + " joined the game");
            pluginManager.callEvent(event);
            broadcast(event.getJoinMessage());
        } else if (words[0].equals("quit")) {
            PlayerQuitEvent event = new PlayerQuitEvent(players.remove(words[1]), "\u00a7e" + words[1] + " left the game");
            pluginManager.callEvent(event);
            broadcast(event.getQuitMessage());
        } else if (words[0].equals("as")) {
            dispatch(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
        } else {
            dispatch(console, words);
        }
        return true;
    }

    private void broadcast(String message) {
        if (message != null) {
            Bukkit.broadcastMessage(message);
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        // Names must match a commands: key exactly; Bukkit also resolves aliases and ignores case.
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
