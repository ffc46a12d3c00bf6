// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

import java.io.PrintStream;
import java.util.List;

public class Player extends CommandSender {

    private final String name;

    public Player(PrintStream out, String name, List<String> permissions) {
        super(out, "[" + name + "] ", permissions);
        this.name = name;
    }

    /**
     * Always the join name; Bukkit lets plug-ins change a display name.
     */
    public String getDisplayName() {
        return name;
    }
}
