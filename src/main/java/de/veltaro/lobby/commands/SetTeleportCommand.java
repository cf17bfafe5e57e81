/*
 * Saves the sender's current location as a named teleport target through the file manager, after
 * checking permission, that the sender is a player and that exactly one name is given.
 */
package de.veltaro.lobby.commands;

import de.veltaro.lobby.Lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetTeleportCommand implements CommandExecutor {
	
	private Lobby plugin;
	
	public SetTeleportCommand(Lobby plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		if(!cs.hasPermission("lobby.setteleport")){
			cs.sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.nopermissions);
			return true;
		}
		if(!(cs instanceof Player)){
			cs.sendMessage(this.plugin.filemanager.prefix + "You must be a Player.");
			return true;
		}
		// Any other argument count gets the syntax message, with its placeholder filled with the
		// usage.
		if(args.length != 1){
			cs.sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.syntaxerror.replaceAll("<command>", "/setteleport <tpname>"));
			return true;
		}
		Player player = (Player) cs;
		// For example, "/setteleport spawn" stores under "locations.teleport.spawn", and a
		// teleporter item whose location field is "spawn" then leads there.
		this.plugin.filemanager.setLocation(player.getLocation(), "locations.teleport." + args[0]);
		// Plain replace is used, so the given name is inserted literally.
		player.sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.setteleport.replace("<teleport>", args[0]));
		return true;
	}

}
