/*
 * Handles clicks in the inventory titled "Teleporter". The click is cancelled, and the configured
 * teleporter entry whose colored name matches the clicked item's display name is found. That
 * entry's stored teleport location is rebuilt from config, and the clicker is teleported, the
 * inventory closed and an ender effect played. PlayerInteractListener builds the inventory from
 * the same "teleporter.items" entries.
 */
package de.veltaro.lobby.listeners;

import de.veltaro.lobby.Lobby;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {
	
	private Lobby plugin;
	
	public InventoryClickListener(Lobby plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent event){
		try{
			// The title is compared case-insensitively, and every other inventory is left
			// untouched.
			if(!event.getInventory().getName().equalsIgnoreCase("Teleporter")){
				return;
			}
			// Clicks without an item return before cancelling, so they are not blocked.
			if(event.getCurrentItem() == null){
				return;
			}
			// Cancelling comes before matching, so items cannot be taken out even when no entry
			// matches.
			event.setCancelled(true);
			for(String id : this.plugin.filemanager.cfg.getConfigurationSection("teleporter.items").getKeys(false)){
				String location = this.plugin.filemanager.cfg.getString("teleporter.items." + id + ".location");
				// "&" is turned into "§" the same way as when the item was named, so the colored
				// names compare equal.
				String name = this.plugin.filemanager.cfg.getString("teleporter.items." + id + ".name").replaceAll("&", "§");
				if(name.equalsIgnoreCase(event.getCurrentItem().getItemMeta().getDisplayName())){
					// The entry's location field selects the key written by /setteleport.
					Location loc = new Location(Bukkit.getWorld(this.plugin.filemanager.cfg.getString("locations.teleport." + location  + ".world")),
							this.plugin.filemanager.cfg.getDouble("locations.teleport." + location + ".x"),
							this.plugin.filemanager.cfg.getDouble("locations.teleport." + location + ".y"),
							this.plugin.filemanager.cfg.getDouble("locations.teleport." + location + ".z"),
							this.plugin.filemanager.cfg.getInt("locations.teleport." + location + ".yaw"),
							this.plugin.filemanager.cfg.getInt("locations.teleport." + location + ".pitch"));
					// The loop keeps going after a match, so with duplicate names the clicker is
					// teleported once per match and ends at the last one.
					event.getWhoClicked().teleport(loc);
					event.getWhoClicked().closeInventory();
					((Player) event.getWhoClicked()).playEffect(event.getWhoClicked().getEyeLocation(), Effect.ENDER_SIGNAL, 1);
				}
			}
		}catch(NullPointerException e){
			// missing config entries or item meta end the handling silently
			return;
		}
	}

}
