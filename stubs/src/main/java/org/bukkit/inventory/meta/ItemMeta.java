// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public String getDisplayName(){ return this.displayName; }
	public void setDisplayName(String name){ this.displayName = name; }
	public List<String> getLore(){ return this.lore; }
	/**
	 * Keeps the given list itself, where Bukkit's meta copies lore.
	 */
	public void setLore(List<String> lore){ this.lore = lore; }
	public String toString(){ return "'" + this.displayName + "'" + (this.lore == null ? "" : " " + this.lore); }
}
