// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import org.yaml.snakeyaml.Yaml;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

public class YamlConfiguration extends FileConfiguration {

    // Parsing is handed to snakeyaml.
    public void load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // Non-map YAML is kept here; Bukkit throws.
            root = new Yaml().load(reader);
        }
    }
}
