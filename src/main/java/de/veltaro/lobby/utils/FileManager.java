/*
 * Reads the lobby plugin's YAML settings from plugins/Lobby/config.yml, writes defaults for any
 * keys the file lacks back to disk, and caches the results in public fields: color-translated
 * messages, the join/quit flag, the hider cooldown, and one hotbar ItemStack per configured item
 * with its slot and function tag. loadFiles must run before those fields are read; until then the
 * strings are null and the maps are empty. setLocation and getLocation share the same cfg and
 * file, storing a Location under any config path as a world name plus coordinates and rotation.
 */
package de.veltaro.lobby.utils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FileManager {
	
	public File file = new File("plugins/Lobby/", "config.yml");
	/**
	 * The file is read once, when the object is created; every later save writes this in-memory
	 * copy over the file.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public boolean disable_join_quit_messages;
	public int hidercooldown;
	
	public String prefix;
	public String nopermissions;
	public String syntaxerror;
	public String setlobby;
	public String setteleport;
	public String build_enabled;
	public String build_disabled;
	public String hider_enabled;
	public String hider_disabled;
	public String hider_cooldown;
	
	/**
	 * The three maps share keys, one per child of lobby.items, such as "teleporter". loadFiles
	 * puts entries without clearing, so a second call replaces matching keys but keeps keys that
	 * were since removed from the file.
	 */
	public HashMap<String, ItemStack> items = new HashMap<String, ItemStack>();
	public HashMap<String, Integer> items_slot = new HashMap<String, Integer>();
	public HashMap<String, String> items_function = new HashMap<String, String>();
	
	public void loadFiles() {
		// With copyDefaults on, the save below writes each default the file lacks, while values
		// already in the file take precedence over defaults.
		cfg.options().copyDefaults(true);
		// Items config
		cfg.addDefault("lobby.items.teleporter.id", 345);
		cfg.addDefault("lobby.items.teleporter.subid", 0);
		cfg.addDefault("lobby.items.teleporter.slot", 1);
		cfg.addDefault("lobby.items.teleporter.function", "teleporter");
		cfg.addDefault("lobby.items.teleporter.displayname", "&cTeleporter");
		
		cfg.addDefault("lobby.items.hider.id", 369);
		cfg.addDefault("lobby.items.hider.subid", 0);
		cfg.addDefault("lobby.items.hider.slot", 9);
		cfg.addDefault("lobby.items.hider.function", "hider");
		cfg.addDefault("lobby.items.hider.displayname", "&6Player hider");
		
		// Disable config
		cfg.addDefault("lobby.disable.disable_join_quit_messages", true);
		
		// Messages config
		cfg.addDefault("lobby.messages.prefix", "&8[&eLobby&8] &7");
		cfg.addDefault("lobby.messages.nopermissions", "&cYou don't have permissions.");
		cfg.addDefault("lobby.messages.syntaxerror", "&cSyntax Error! Use §7<command>");
		cfg.addDefault("lobby.messages.setlobby", "&aYou have set the lobby location.");
		cfg.addDefault("lobby.messages.setteleport", "&aYou have set the teleport location &e<teleport>.");
		cfg.addDefault("lobby.messages.build_enabled", "&aYou can now build.");
		cfg.addDefault("lobby.messages.build_disabled", "&aYou cannot build anymore.");
		cfg.addDefault("lobby.messages.hider_enabled", "&eAll players was hiden.");
		cfg.addDefault("lobby.messages.hider_disabled", "&aAll players was shown.");
		cfg.addDefault("lobby.messages.hider_cooldown", "&cYou must wait <cooldown> seconds.");
		
		// Hider config
		cfg.addDefault("hider.cooldown", 2);
		
		// Teleporter config
		cfg.addDefault("teleporter.settings.invsize", 9);
		// The sample "first" entry is defaulted only when the loaded file has no teleporter.items
		// section, so a file with its own entries does not get it merged in.
		if(!cfg.contains("teleporter.items")) {
			cfg.addDefault("teleporter.items.first.name", "&eSpawn");
			cfg.addDefault("teleporter.items.first.lore", Arrays.asList("&7Teleport to the lobby spawn"));
			cfg.addDefault("teleporter.items.first.slot", 0);
			cfg.addDefault("teleporter.items.first.itemid", 345);
			cfg.addDefault("teleporter.items.first.subid", 0);
			cfg.addDefault("teleporter.items.first.amount", 1);
			cfg.addDefault("teleporter.items.first.location", "spawn");
		}
		
		try {
			// A failed save is only printed; loading continues with the in-memory values.
			cfg.save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
		
		disable_join_quit_messages = cfg.getBoolean("lobby.disable.disable_join_quit_messages");
		
		// The '&' codes become Minecraft color codes, so "&cYou" becomes red "You"; placeholders
		// such as <cooldown> and <teleport> are left for callers to replace.
		prefix = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.prefix"));
		nopermissions = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.nopermissions"));
		syntaxerror = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.syntaxerror"));
		setlobby = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.setlobby"));
		setteleport = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.setteleport"));
		build_enabled = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.build_enabled"));
		build_disabled = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.build_disabled"));
		hider_disabled = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.hider_disabled"));
		hider_enabled = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.hider_enabled"));
		hider_cooldown = ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.messages.hider_cooldown"));
		
		hidercooldown = cfg.getInt("hider.cooldown");
		
		// Items config
		for(String item : cfg.getConfigurationSection("lobby.items").getKeys(false)) {
			Material mat = Material.getMaterial(cfg.getInt("lobby.items." + item + ".id"));
			ItemStack is = new ItemStack(mat);
			// The subid is applied as the stack's durability, narrowed to a short.
			is.setDurability((short) cfg.getInt("lobby.items." + item + ".subid"));
			ItemMeta im = is.getItemMeta();
			im.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("lobby.items." + item + ".displayname")));
			is.setItemMeta(im);
			
			// Slots in the file count from 1 and are stored zero-based, so the hider's default 9
			// becomes 8 and the teleporter's 1 becomes 0.
			int slot = cfg.getInt("lobby.items." + item + ".slot")-1;
			
			items.put(item, is);
			items_slot.put(item, slot);
			items_function.put(item, cfg.getString("lobby.items." + item + ".function"));
		}
	}
	
	/**
	 * Writes six keys under the given path and saves at once; the path "spawn", for example, gives
	 * spawn.world, spawn.x, spawn.y, spawn.z, spawn.yaw and spawn.pitch.
	 */
	public void setLocation(Location loc, String path) {
		cfg.set(path + ".world", loc.getWorld().getName());
		cfg.set(path + ".x", loc.getX());
		cfg.set(path + ".y", loc.getY());
		cfg.set(path + ".z", loc.getZ());
		cfg.set(path + ".yaw", loc.getYaw());
		cfg.set(path + ".pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Rebuilds the Location written by setLocation, looking the world up by its stored name; a
	 * missing coordinate reads as 0.0 through getDouble's default.
	 */
	public Location getLocation(String path) {
		World world = Bukkit.getWorld(cfg.getString(path + ".world"));
		double x = cfg.getDouble(path + ".x");
		double y = cfg.getDouble(path + ".y");
		double z = cfg.getDouble(path + ".z");
		// Yaw and pitch come back from YAML as doubles and are narrowed to float for the Location
		// constructor.
		float yaw = (float) cfg.getDouble(path + ".yaw");
		float pitch = (float) cfg.getDouble(path + ".pitch");
		return new Location(world, x, y, z, yaw, pitch);
	}
}
