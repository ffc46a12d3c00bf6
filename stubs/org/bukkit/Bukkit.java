// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    // Every online player, then the console, receives the message.
    public static void broadcastMessage(String message) {
        // No permission filter here, unlike Bukkit.
        for (Player player : server.players.values()) {
            player.sendMessage(message);
        }
        server.console.sendMessage(message);
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }
}
