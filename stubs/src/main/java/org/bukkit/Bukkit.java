// Stand-in for Bukkit: the stand-in server's players, worlds, commands, listeners and scheduler.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	public static Map<String, Player> players = new LinkedHashMap<String, Player>();
	public static Map<String, World> worlds = new HashMap<String, World>();
	public static Map<String, Command> commands = new HashMap<String, Command>();
	static PluginManager pluginManager;
	static BukkitScheduler scheduler;

	public static PluginManager getPluginManager(){ return pluginManager; }
	public static BukkitScheduler getScheduler(){ return scheduler; }
	public static Collection<Player> getOnlinePlayers(){ return players.values(); }
	public static World getWorld(String name){ return worlds.get(name); }
	/**
	 * The owner argument is ignored here.
	 */
	public static Inventory createInventory(Object owner, int size, String title){ return new Inventory(size, title); }

	public static boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null){
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// Unlike Bukkit, checks no command permission and sends no usage text when the executor
		// returns false.
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
