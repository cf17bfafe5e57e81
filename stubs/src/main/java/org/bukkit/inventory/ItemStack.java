// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount = 1;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type){ this.type = type; }
	public Material getType(){ return this.type; }
	public int getAmount(){ return this.amount; }
	public void setAmount(int amount){ this.amount = amount; }
	public void setDurability(short durability){ this.durability = durability; }
	/**
	 * Returns the stored meta itself, where Bukkit returns a copy that needs setItemMeta.
	 */
	public ItemMeta getItemMeta(){ return this.meta; }
	public void setItemMeta(ItemMeta meta){ this.meta = meta; }
	public String toString(){ return this.type + ":" + this.durability + " x" + this.amount + " " + this.meta; }
}
