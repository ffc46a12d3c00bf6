package net.zenvotix.events;

import net.zenvotix.files.ConfigFile;
import net.zenvotix.utils.CC;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Registered only when LEAVE.ENABLE is true at plugin enable.
 */
public class LeaveEvent implements Listener {

    /**
     * The config is read on every quit.
     */
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        // Create a Player Instance.
        Player player = event.getPlayer();

        // Check if its enable.
        if(ConfigFile.getConfig().getBoolean("LEAVE.PERMISSION.ENABLE")) {

            // Checking if the Player has Permission.
            if(!(player.hasPermission(ConfigFile.getConfig().getString("LEAVE.PERMISSION.PERMISSION")))) {

                // Disabling the Leave Message.
                event.setQuitMessage(null);
                // Players lacking the configured permission leave with no message at all.
                return;
            }

            // Setting the Leave Message.
            event.setQuitMessage(CC.translate(ConfigFile.getConfig().getString("LEAVE.TEXT").replace("%player%", player.getDisplayName())));
            // Here %player% is replaced before colour translation, so colour codes in a display
            // name are also translated.
            return;
        }

        // Setting the Leave Message.
        event.setQuitMessage(CC.translate(ConfigFile.getConfig().getString("LEAVE.TEXT").replace("%player%", player.getDisplayName())));
    }
}
