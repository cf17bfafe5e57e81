/*
 * Gives each test a freshly started server and reads back players, their latest message and the
 * config file on disk.
 */
package de.veltaro.lobby;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.junit.jupiter.api.BeforeEach;

// Starts the stand-in server with the plug-in as a server does, on a new config.yml, and plays console lines.
abstract class ServerTest {
	
	static final File CONFIG = new File("plugins/Lobby/config.yml");
	
	@BeforeEach
	void start() throws Exception {
		start(null);
	}
	
	/**
	 * Tests with their own YAML call this again after the automatic start, which rebuilds the
	 * server state.
	 */
	static void start(String config) throws Exception {
		CONFIG.delete();
		if(config != null){
			CONFIG.getParentFile().mkdirs();
			Files.write(CONFIG.toPath(), config.getBytes("UTF-8"));
		}
		StandInServer.start();
	}
	
	/**
	 * Only the last line's event is returned, and it is null when that line fires none.
	 */
	static Event play(String... lines){
		Event event = null;
		for(String line : lines){
			event = StandInServer.play(line);
		}
		return event;
	}
	
	static Player player(String name){
		return Bukkit.players.get(name);
	}
	
	static String last(CommandSender sender){
		// Throws when the sender has no message yet.
		return sender.messages.get(sender.messages.size() - 1);
	}
	
	static FileConfiguration saved(){
		return YamlConfiguration.loadConfiguration(CONFIG);
	}

}
