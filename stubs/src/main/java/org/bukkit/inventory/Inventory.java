// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
	private String name;
	private ItemStack[] items;

	/**
	 * A plain class here, where Bukkit's Inventory is an interface.
	 */
	public Inventory(int size, String name){
		this.items = new ItemStack[size];
		this.name = name;
	}

	public String getName(){ return this.name; }
	public int getSize(){ return this.items.length; }
	public ItemStack getItem(int slot){ return this.items[slot]; }
	public void setItem(int slot, ItemStack item){ this.items[slot] = item; }

	public String toString(){
		String text = this.name + " (" + this.items.length + " slots)";
		for(int slot = 0; slot < this.items.length; slot++){
			if(this.items[slot] != null){
				text += "\n  slot " + slot + ": " + this.items[slot];
			}
		}
		return text;
	}
}
