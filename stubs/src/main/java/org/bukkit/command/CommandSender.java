// Stand-in for Bukkit's CommandSender: the console, or a player; an op has every permission.
package org.bukkit.command;

import java.util.*;
import org.bukkit.StandInServer;

public class CommandSender {
	public final String name;
	public boolean op;
	public List<String> messages = new ArrayList<String>();

	public CommandSender(String name, boolean op){
		this.name = name;
		this.op = op;
	}

	/**
	 * Only ops pass, whatever the permission, unlike Bukkit.
	 */
	public boolean hasPermission(String permission){ return this.op; }

	public void sendMessage(String message){
		this.messages.add(message);
		StandInServer.print(this.name + " <- " + message);
	}
}
