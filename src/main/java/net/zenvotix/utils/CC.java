package net.zenvotix.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * Chat helpers; every text goes through translate, so '&' colour codes work in all messages.
 */
public class CC {

    // Translate the '&' Colour Codes.
    public static String translate(String text) {
        // Only '&' before a colour or format code changes: "&aHi" gives "§aHi", while "&zHi" stays
        // as it is.
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    // Send a translated message to the Sender.
    public static void sender(CommandSender sender, String text) {
        sender.sendMessage(translate(text));
    }

    // Send a translated message to the Console.
    public static void log(String text) {
        Bukkit.getConsoleSender().sendMessage(translate(text));
    }
}
