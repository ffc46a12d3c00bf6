package net.zenvotix.files;

import net.zenvotix.UltimateBroadcast;

import org.bukkit.configuration.file.YamlConfiguration;

import java.io.File;

/**
 * The config.yml in the plugin's data folder; one instance, made on the first getConfig call.
 */
public class ConfigFile extends YamlConfiguration {

    private static ConfigFile config;

    /**
     * Needs UltimateBroadcast.getInstance() to be set before the first getConfig call.
     */
    private final File file = new File(UltimateBroadcast.getInstance().getDataFolder(), "config.yml");

    private ConfigFile() {
        // Load the File.
        reload();
    }

    // Return the Config.
    public static ConfigFile getConfig() {
        if(config == null) {
            config = new ConfigFile();
        }
        return config;
    }

    /**
     * Writes the default config.yml from the jar when none is there, then reads the file from disk.
     */
    public void reload() {
        // saveDefaultConfig goes first so that load finds a file on the first start; failures are
        // only printed, never thrown.
        try {
            // Save the default Config.
            UltimateBroadcast.getInstance().saveDefaultConfig();

            // Load the Config.
            load(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
