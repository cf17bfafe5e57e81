// Stand-in for Bukkit's Event: its player, its message, and whether a listener cancelled it.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	protected Player player;
	public String message;
	private boolean cancelled;

	public Event(Player player){ this.player = player; }
	public Player getPlayer(){ return this.player; }
	public boolean isCancelled(){ return this.cancelled; }
	public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
}
