package net.zenvotix.commands;

import net.zenvotix.files.ConfigFile;
import net.zenvotix.utils.CC;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Joins all arguments with single spaces and broadcasts them after the configured prefix.
 */
public class BroadcastCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Load the File.
        FileConfiguration config = ConfigFile.getConfig();

        // Load Prefix.
        String prefix = config.getString("BROADCAST.PREFIX");

        // Check if the Permission is invalid,
        if(!sender.hasPermission("ultimatebroadcast.use.broadcast")) {
            CC.sender(sender, "&cNo permissions.");
            // Returning true keeps Bukkit from also printing the command's usage text.
            return true;
        }

        // Check if the arguments are invalid,
        if(!(args.length > 0)) {
            CC.sender(sender, "&cCorrect Usage: &7/" + label + " <args>");
            return true;
        }

            // Example: args ["Hello", "world"] with prefix "&7[B] " broadcasts "&7[B] Hello
            // world", colour-translated.
            String message = "";

            // If run this command, then broadcast the message...
            // Creating a 'for-each' for to save the messages...
            for(String part : args) {
                // Compared by reference, so this is true only before the first part is appended.
                if(!(message == "")) {
                    message = message + " ";
                }

                // Update the messages...
                message = message + part;
            }

            // Sending the broadcast message.
            Bukkit.broadcastMessage(CC.translate(prefix + message));
        // Reached only after a broadcast; every path returns true.
        return true;
    }
}
