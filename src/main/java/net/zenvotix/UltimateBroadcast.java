package net.zenvotix;

import net.zenvotix.commands.BroadcastCommand;
import net.zenvotix.commands.BroadcastrawCommand;
import net.zenvotix.commands.UltimateBroadcastCommand;
import net.zenvotix.events.JoinEvent;
import net.zenvotix.events.LeaveEvent;
import net.zenvotix.files.ConfigFile;
import net.zenvotix.utils.CC;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class; enabling stores the static instance, loads config, then registers commands
 * and listeners.
 */
public class UltimateBroadcast extends JavaPlugin {

    /**
     * Set in onEnable, so it stays null until the server enables the plugin.
     */
    public static UltimateBroadcast instance;

    /**
     * Config is reloaded before listeners register, because registerListeners reads JOIN.ENABLE
     * and LEAVE.ENABLE.
     */
    @Override
    public void onEnable() {
        // Create an Instance.
        instance = this;

        // Sending by console the plugin is enabled!
        CC.log("&7[&bUltimate Broadcast&7] &eIt is now enabled by ExampleDev#0001");

        // Reload Configs.
        reloadFiles();

        // Register Commands.
        registerCommands();

        // Register Listeners.
        registerListeners();
    }

    @Override
    public void onDisable() {
        // Sending by console the plugin is disabled!
        CC.log("&7[&bUltimate Broadcast&7] &eIt is now disabled by ExampleDev#0001");
    }

    // Return an Instance.
    public static UltimateBroadcast getInstance() {
        return instance;
    }

    /**
     * Same reload the "/ultimatebroadcast reload" command performs.
     */
    public void reloadFiles() {
        // Reload Config.
        ConfigFile.getConfig().reload();
    }


    /**
     * Each name must be declared in the plugin's command list, or getCommand returns null and
     * enabling fails.
     */
    public void registerCommands() {
        // Register Command.
        getCommand("broadcast").setExecutor(new BroadcastCommand());

        // Register Command.
        getCommand("broadcastraw").setExecutor(new BroadcastrawCommand());

        // Register Command.
        getCommand("ultimatebroadcast").setExecutor(new UltimateBroadcastCommand());
    }

    /**
     * Listeners register once at enable, so toggling JOIN.ENABLE or LEAVE.ENABLE takes effect only
     * on the next enable, not on a config reload.
     */
    public void registerListeners() {
        // Create a PluginManager.
        PluginManager pm = this.getServer().getPluginManager();

        // Check if it is enable.
        if(ConfigFile.getConfig().getBoolean("JOIN.ENABLE")) {
            // Register Listener.
            pm.registerEvents(new JoinEvent(), this);
        }

        // Check if it is enable.
        if(ConfigFile.getConfig().getBoolean("LEAVE.ENABLE")) {
            // Register Listener.
            pm.registerEvents(new LeaveEvent(), this);
        }
    }
}
