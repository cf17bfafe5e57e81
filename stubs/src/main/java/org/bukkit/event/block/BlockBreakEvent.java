// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockBreakEvent extends org.bukkit.event.Event {
	/**
	 * Carries no block, unlike Bukkit's.
	 */
	public BlockBreakEvent(Player player){ super(player); }
}
