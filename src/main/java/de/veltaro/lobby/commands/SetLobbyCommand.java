/*
 * Saves the sender's current location as the lobby point through the file manager and confirms it
 * with the configured message, after checking permission and that the sender is a player.
 */
package de.veltaro.lobby.commands;

import de.veltaro.lobby.Lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetLobbyCommand implements CommandExecutor {
	
	private Lobby plugin;
	
	public SetLobbyCommand(Lobby plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		if(!cs.hasPermission("lobby.setlobby")){
			cs.sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.nopermissions);
			return true;
		}
		if(!(cs instanceof Player)){
			cs.sendMessage(this.plugin.filemanager.prefix + "You must be a Player.");
			return true;
		}
		Player player = (Player) cs;
		// Every call overwrites the location stored under "locations.lobby".
		this.plugin.filemanager.setLocation(player.getLocation(), "locations.lobby");
		player.sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.setlobby);
		return true;
	}

}
