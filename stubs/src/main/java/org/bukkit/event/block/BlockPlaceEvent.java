// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent extends org.bukkit.event.Event {
	/**
	 * Carries no block or item, unlike Bukkit's.
	 */
	public BlockPlaceEvent(Player player){ super(player); }
}
