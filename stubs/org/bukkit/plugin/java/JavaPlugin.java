// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public abstract class JavaPlugin {

    private final Server server = Bukkit.getServer();

    public abstract void onEnable();

    public abstract void onDisable();

    public final Server getServer() {
        return server;
    }

    // Null for a name not declared under commands: in plugin.yml.
    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    // plugins/<name from plugin.yml>
    public File getDataFolder() {
        return server.getDataFolder();
    }

    // Writes the jar's config.yml into the data folder when none is there.
    public void saveDefaultConfig() throws IOException {
        File file = new File(getDataFolder(), "config.yml");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            // A missing resource gives NullPointerException here, but IllegalArgumentException in
            // Bukkit.
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                Files.copy(in, file.toPath());
            }
        }
    }
}
