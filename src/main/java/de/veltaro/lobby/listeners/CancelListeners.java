/*
 * Cancels each block break and block place by a player who is not in the plugin's buildmode
 * collection, so only players put in build mode can change blocks.
 */
package de.veltaro.lobby.listeners;

import de.veltaro.lobby.Lobby;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class CancelListeners implements Listener {
	
	private Lobby plugin;
	
	public CancelListeners(Lobby plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent event){
		if(!this.plugin.buildmode.contains(event.getPlayer())){
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent event){
		if(!this.plugin.buildmode.contains(event.getPlayer())){
			event.setCancelled(true);
		}
	}

}
