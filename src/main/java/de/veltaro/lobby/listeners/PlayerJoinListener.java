/*
 * Prepares each joining player: fills the configured item slots, teleports to the saved lobby
 * location when the config has one, and hides the newcomer from everyone in the plugin's hider
 * collection, while the disable_join_quit_messages flag clears both the join and the quit message.
 */
package de.veltaro.lobby.listeners;

import de.veltaro.lobby.Lobby;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinListener implements Listener {
	
	private Lobby plugin;
	
	public PlayerJoinListener(Lobby plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		if(this.plugin.filemanager.disable_join_quit_messages){
			event.setJoinMessage(null);
		}
		for(String item : this.plugin.filemanager.items.keySet()){
			event.getPlayer().getInventory().setItem(this.plugin.filemanager.items_slot.get(item), this.plugin.filemanager.items.get(item));
		}
		if(this.plugin.filemanager.cfg.contains("locations.lobby")){
			event.getPlayer().teleport(this.plugin.filemanager.getLocation("locations.lobby"));
		}
		// Hider users already online must also lose sight of whoever joins after them.
		for(Player player : this.plugin.hider){
			player.hidePlayer(event.getPlayer());
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event){
		if(this.plugin.filemanager.disable_join_quit_messages){
			event.setQuitMessage(null);
		}
	}

}
