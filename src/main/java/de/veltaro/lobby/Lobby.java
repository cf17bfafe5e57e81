/*
 * Bukkit plugin entry point: on enable it loads configuration through the file manager, binds
 * three commands and registers four listeners. Each command and listener gets this plugin, so they
 * all reach the same file manager and player lists. The three lists are the shared state: build
 * mode is toggled by the build command, and the hider state and its cooldown are toggled by the
 * interact listener.
 */
package de.veltaro.lobby;

import de.veltaro.lobby.commands.BuildCommand;
import de.veltaro.lobby.commands.SetLobbyCommand;
import de.veltaro.lobby.commands.SetTeleportCommand;
import de.veltaro.lobby.listeners.CancelListeners;
import de.veltaro.lobby.listeners.InventoryClickListener;
import de.veltaro.lobby.listeners.PlayerInteractListener;
import de.veltaro.lobby.listeners.PlayerJoinListener;
import de.veltaro.lobby.utils.FileManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Lobby extends JavaPlugin {

public FileManager filemanager = new FileManager();

/**
 * Players currently in build mode; only BuildCommand adds and removes entries here.
 */
public ArrayList<Player> buildmode = new ArrayList<Player>();
/**
 * Players who have hidden the others; hider_cooldown holds players whose last toggle is still
 * cooling down.
 */
public ArrayList<Player> hider = new ArrayList<Player>();
public ArrayList<Player> hider_cooldown = new ArrayList<Player>();

public void onEnable(){
		System.out.println("===============================================================");
		System.out.println("[Lobby] was enabled.");
		System.out.println("[Lobby] Developer: Jane Doe");
		System.out.println("[Lobby] Version: " + this.getDescription().getVersion());
		System.out.println("===============================================================");
		// Files are loaded before any executor or listener is registered, so no command or event
		// is handled before config values are read.
		this.filemanager.loadFiles();
		this.loadCommands();
		this.loadListeners();
}
public void onDisable(){
	
}
	
private void loadCommands(){
	// Each name must be declared in the plugin descriptor, since getCommand returns null for
	// unknown commands.
	this.getCommand("setlobby").setExecutor(new SetLobbyCommand(this));
	this.getCommand("build").setExecutor(new BuildCommand(this));
	this.getCommand("setteleport").setExecutor(new SetTeleportCommand(this));
}

private void loadListeners(){
		Bukkit.getPluginManager().registerEvents(new CancelListeners(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(this), this);
		Bukkit.getPluginManager().registerEvents(new InventoryClickListener(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(this), this);
	}

}
