// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends org.bukkit.event.Event {
	private Inventory inventory;
	private int slot;

	/**
	 * Takes one inventory and slot, not Bukkit's view and click kind.
	 */
	public InventoryClickEvent(Player player, Inventory inventory, int slot){
		super(player);
		this.inventory = inventory;
		this.slot = slot;
	}

	public Inventory getInventory(){ return this.inventory; }
	public ItemStack getCurrentItem(){ return this.inventory.getItem(this.slot); }
	public Player getWhoClicked(){ return this.player; }
}
