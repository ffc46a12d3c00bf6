package net.zenvotix.commands;

import net.zenvotix.utils.CC;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Like /broadcast but with no prefix, so the sender's text alone, colour-translated, is broadcast.
 */
public class BroadcastrawCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Check if the Permission is invalid,
        if(!sender.hasPermission("ultimatebroadcast.use.broadcastraw")) {
            CC.sender(sender, "&cNo permissions.");
            return true;
        }

        // Check if the arguments are invalid,
        if(!(args.length > 0)) {
            // At least one argument is required; an empty broadcast is never sent.
            CC.sender(sender, "&cCorrect Usage: &7/" + label + " <args>");
            return true;
        }

        // Example: args ["&aHi", "all"] broadcasts "&aHi all" after colour translation.
        String message = "";

        // If run this command, then broadcast the message...
        // Creating a 'for-each' for to save the messages...
        for(String part : args) {
            if(!(message == "")) {
                message = message + " ";
            }

            // Update the messages...
            message = message + part;
        }

        // Sending the broadcast message.
        Bukkit.broadcastMessage(CC.translate(message));
        return true;
    }
}
