// Stand-in for Bukkit's PlayerQuitEvent: the server shows its message unless it is null.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends org.bukkit.event.Event {
	public PlayerQuitEvent(Player player, String message){
		super(player);
		this.message = message;
	}

	public void setQuitMessage(String message){ this.message = message; }
}
