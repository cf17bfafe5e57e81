// Stand-in for Bukkit's PlayerJoinEvent: the server shows its message unless it is null.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends org.bukkit.event.Event {
	public PlayerJoinEvent(Player player, String message){
		super(player);
		this.message = message;
	}

	public void setJoinMessage(String message){ this.message = message; }
}
