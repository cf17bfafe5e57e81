// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends org.bukkit.event.Event {
	private Action action;

	/**
	 * Holds no item or clicked block, unlike Bukkit's.
	 */
	public PlayerInteractEvent(Player player, Action action){
		super(player);
		this.action = action;
	}

	public Action getAction(){ return this.action; }
}
