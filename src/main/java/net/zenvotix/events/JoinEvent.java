package net.zenvotix.events;

import net.zenvotix.files.ConfigFile;
import net.zenvotix.utils.CC;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Registered only when JOIN.ENABLE is true at plugin enable.
 */
public class JoinEvent implements Listener {

    /**
     * The config is read on every join, so text and permission changes apply after a reload.
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Create a Player Instance.
        Player player = event.getPlayer();

        // Check if its enable.
        if(ConfigFile.getConfig().getBoolean("JOIN.PERMISSION.ENABLE")) {

            // Checking if the Player has Permission.
            if(!(player.hasPermission(ConfigFile.getConfig().getString("JOIN.PERMISSION.PERMISSION")))) {

                // Disabling the Join Message.
                event.setJoinMessage(null);
                // Players lacking the configured permission join with no message at all.
                return;
            }

                // Setting the Join Message.
                event.setJoinMessage(CC.translate(ConfigFile.getConfig().getString("JOIN.TEXT")).replace("%player%", player.getDisplayName()));
                // With permission gating on, only permitted players reach this message.
                return;
        }

        // Setting the Join Message.
        event.setJoinMessage(CC.translate(ConfigFile.getConfig().getString("JOIN.TEXT")).replace("%player%", player.getDisplayName()));
    }
}
