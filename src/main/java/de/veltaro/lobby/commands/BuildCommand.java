/*
 * Toggles the sender in the plugin's shared build-mode list and reports the new state with
 * configured messages, after checking the lobby.build permission and that the sender is a player.
 */
package de.veltaro.lobby.commands;

import de.veltaro.lobby.Lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCommand implements CommandExecutor {
	
	private Lobby plugin;
	
	public BuildCommand(Lobby plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		// Permission is checked before the sender type, so a console without the permission gets
		// the no-permission message.
		if(!cs.hasPermission("lobby.build")){
			cs.sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.nopermissions);
			return true;
		}
		if(!(cs instanceof Player)){
			cs.sendMessage(this.plugin.filemanager.prefix + "You must be a Player.");
			return true;
		}
		Player player = (Player) cs;
		// Membership decides the direction: a listed player is removed, and any other player is
		// added.
		if(this.plugin.buildmode.contains(player)){
			this.plugin.buildmode.remove(player);
			player.sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.build_disabled);
		}else{
			this.plugin.buildmode.add(player);
			player.sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.build_enabled);
		}
		// Returning true in every branch stops Bukkit from printing the command's usage text.
		return true;
	}

}
