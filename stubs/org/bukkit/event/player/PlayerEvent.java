// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

// message: the join or quit message, broadcast by the server unless null.
public abstract class PlayerEvent {

    private final Player player;
    protected String message;

    protected PlayerEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public final Player getPlayer() {
        return player;
    }
}
