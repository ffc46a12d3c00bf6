// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.List;

public class CommandSender {

    private final PrintStream out;
    private final String prefix;
    private final List<String> permissions;

    // With permissions null the sender holds every permission, as the console does.
    public CommandSender(PrintStream out, String prefix, List<String> permissions) {
        this.out = out;
        this.prefix = prefix;
        this.permissions = permissions;
    }

    public void sendMessage(String message) {
        out.println(prefix + message);
    }

    public boolean hasPermission(String name) {
        return permissions == null || permissions.contains(name);
    }
}
