// Stand-in for a Minecraft server: loads the plug-in named by plugin.yml, enables it, and plays each line
// of standard input as the server would get it from a game client, printing what players would see.
package org.bukkit;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer {
	public static CommandSender console = new CommandSender("CONSOLE", true);

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;){
			try{
				play(line);
			}catch(RuntimeException e){
				print("cannot play '" + line + "': " + e);
			}
		}
	}

	public static void start() throws Exception {
		Bukkit.players.clear();
		Bukkit.commands.clear();
		Bukkit.worlds.clear();
		Bukkit.worlds.put("world", new World("world"));
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		for(String name : yml.getConfigurationSection("commands").getKeys(false)){
			Bukkit.commands.put(name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.description = new PluginDescriptionFile(yml.getString("version"));
		plugin.onEnable();
	}

	// plays one line; returns the event it fired, if any
	public static Event play(String line){
		String[] words = line.trim().split(" +");
		Player player = Bukkit.players.get(words[0]);
		Event event;
		// Commands reach their executor directly, with no command event fired first as a server
		// does for players.
		if(line.startsWith("/") || words[1].startsWith("/")){
			Bukkit.dispatchCommand(player == null ? console : player, line.substring(line.indexOf('/') + 1));
			return null;
		}else if(words[0].equals("join")){
			// Each joiner starts at world 0 64 0 with an empty inventory, where a server restores
			// saved player data.
			player = new Player(words[1], new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0));
			Bukkit.players.put(words[1], player);
			event = Bukkit.pluginManager.callEvent(new PlayerJoinEvent(player, "\u00a7e" + words[1] + " joined the game."));
			print(words[1] + " joined with " + player.getInventory());
		}else if(words[0].equals("quit")){
			// The player leaves the player list before the quit event, whereas a server still
			// lists them during it.
			event = Bukkit.pluginManager.callEvent(new PlayerQuitEvent(Bukkit.players.remove(words[1]), "\u00a7e" + words[1] + " left the game."));
			print(words[1] + " quit");
		}else if(words[0].equals("op")){
			Bukkit.players.get(words[1]).op = true;
			return null;
		}else if(words[0].equals("wait")){
			Bukkit.scheduler.tick(Integer.parseInt(words[1]));
			return null;
		}else if(words[1].equals("at")){
			Bukkit.worlds.putIfAbsent(words[2], new World(words[2]));
			player.location = new Location(Bukkit.getWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0);
			return null;
		}else if(words[1].equals("use")){
			player.held = Integer.parseInt(words[2]);
			return Bukkit.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		}else{
			event = words[1].equals("break") ? new BlockBreakEvent(player) : words[1].equals("place") ? new BlockPlaceEvent(player)
					: new InventoryClickEvent(player, player.open == null ? player.getInventory() : player.open, Integer.parseInt(words[2]));
			print(line + (Bukkit.pluginManager.callEvent(event).isCancelled() ? ": cancelled" : ": went through"));
		}
		if(event.message != null){
			print(event.message);
		}
		return event;
	}

	public static void print(String text){
		System.out.println(text.replaceAll("\u00a7.", ""));
	}
}
