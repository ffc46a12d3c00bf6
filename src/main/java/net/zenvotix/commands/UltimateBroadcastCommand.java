package net.zenvotix.commands;

import net.zenvotix.files.ConfigFile;
import net.zenvotix.utils.CC;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Shows the help list with no arguments, or reloads the config with "reload" (any letter case).
 */
public class UltimateBroadcastCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Load the File.
        ConfigFile.getConfig();

        // Check if the Permission is invalid,
        if(!sender.hasPermission("ultimatebroadcast.use.ultimatebroadcast")) {
            // Permission is checked before anything else, including the help list.
            CC.sender(sender, "&cNo permissions.");
            return true;
        }

        // Check if any arguments were given,
        if(args.length > 0) {
            // Check if the First Argument is reload,
            if(args[0].equalsIgnoreCase("reload")) {

                // Reloading the Config File.
                ConfigFile.getConfig().reload();

                // Send a message to the Sender.
                CC.sender(sender, "&aConfig reloaded!");
                return true;
            }

            // Any first argument other than reload gets this usage hint; extra arguments after
            // reload are ignored.
            CC.sender(sender, "&cCorrect Usage: &7/" + label + " reload");
            return true;
        }

        // With no arguments, a fixed help page is sent, using the typed label so aliases show
        // correctly.
        CC.sender(sender, "&7&m---------------------------------------------------");
        CC.sender(sender, "&bUltimate-Broadcast Commands &7(Page 1 of 1)");
        CC.sender(sender, "&7");
        CC.sender(sender, "&7/" + label + " reload");
        CC.sender(sender, "&7/broadcast");
        CC.sender(sender, "&7/broadcastraw");
        CC.sender(sender, "&7");
        CC.sender(sender, "&7&m---------------------------------------------------");
        return true;
    }
}
