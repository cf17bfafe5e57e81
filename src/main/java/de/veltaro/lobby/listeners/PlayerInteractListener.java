/*
 * Runs the function configured for the held item when a player right-clicks. The item is found by
 * display name in the file manager's items map. "teleporter" builds and opens the Teleporter
 * inventory from config. "hider" hides or shows every online player for the clicker, limited by a
 * cooldown. "nothing" does nothing, and any other value is run as a command by the player. The
 * hider path shares the plugin's hider and hider_cooldown lists.
 */
package de.veltaro.lobby.listeners;

import de.veltaro.lobby.Lobby;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerInteractListener implements Listener {
	
	private Lobby plugin;
	
	public PlayerInteractListener(Lobby plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent event){
		try{
			if(event.getPlayer().getItemInHand() == null){
				return;
			}
			// Only right clicks on air or blocks are handled; left clicks and physical actions
			// return here.
			if(!(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)){
				return;
			}
			// Every configured item is checked without stopping, so items with equal names each
			// run their function.
			for(String item : this.plugin.filemanager.items.keySet()){
				ItemStack is = this.plugin.filemanager.items.get(item);
				// Names are compared case-insensitively; an item without meta or a name throws,
				// which the catch below turns into a silent return.
				if(event.getPlayer().getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(is.getItemMeta().getDisplayName())){
					if(this.plugin.filemanager.items_function.get(item).equalsIgnoreCase("teleporter")){
						// The size comes from config and must be a multiple of 9 for Bukkit; the
						// title must stay "Teleporter", the name InventoryClickListener checks.
						Inventory inv = Bukkit.createInventory(null, this.plugin.filemanager.cfg.getInt("teleporter.settings.invsize"), "Teleporter");
						for(String id : this.plugin.filemanager.cfg.getConfigurationSection("teleporter.items").getKeys(false)){
							// The item comes from a numeric material id, and its subid becomes the
							// durability (data value).
							ItemStack navis = new ItemStack(Material.getMaterial(this.plugin.filemanager.cfg.getInt("teleporter.items." + id + ".itemid")));
							navis.setDurability((short) this.plugin.filemanager.cfg.getInt("teleporter.items." + id + ".subid"));
							navis.setAmount(this.plugin.filemanager.cfg.getInt("teleporter.items." + id + ".amount"));
							ItemMeta im = navis.getItemMeta();
							List<String> lore = new ArrayList<String>();
							for(String line : this.plugin.filemanager.cfg.getStringList("teleporter.items." + id + ".lore")){
								lore.add(line.replaceAll("&", "§"));
							}
							// "&" becomes "§" here and in the click listener, so the names stay
							// equal there.
							im.setDisplayName(this.plugin.filemanager.cfg.getString("teleporter.items." + id + ".name").replaceAll("&", "§"));
							im.setLore(lore);
							navis.setItemMeta(im);
							inv.setItem(this.plugin.filemanager.cfg.getInt("teleporter.items." + id + ".slot"), navis);
						}
						event.getPlayer().openInventory(inv);
					}else if(this.plugin.filemanager.items_function.get(item).equalsIgnoreCase("hider")){
						// During a cooldown neither direction can be toggled, and the message
						// shows the configured seconds.
						if(this.plugin.hider_cooldown.contains(event.getPlayer())){
							event.getPlayer().sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.hider_cooldown.replace("<cooldown>", String.valueOf(this.plugin.filemanager.hidercooldown)));
							return;
						}
						if(this.plugin.hider.contains(event.getPlayer())){
							this.plugin.hider.remove(event.getPlayer());
							// Both directions put the player on cooldown and schedule the removal,
							// so toggles are always spaced out.
							this.plugin.hider_cooldown.add(event.getPlayer());
							for(Player player : Bukkit.getOnlinePlayers()){
								event.getPlayer().showPlayer(player);
							}
							event.getPlayer().sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.hider_disabled);
							// cooldown is given in seconds, the scheduler counts ticks
							Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
								
								@Override
								public void run() {
									// Runs on the main thread after the delay; for example, a
									// hidercooldown of 5 gives 100 ticks, after which the player
									// may toggle again.
									plugin.hider_cooldown.remove(event.getPlayer());
								}
							}, 20 * this.plugin.filemanager.hidercooldown);
						}else{
							// Only the players online at this moment are hidden.
							this.plugin.hider.add(event.getPlayer());
							this.plugin.hider_cooldown.add(event.getPlayer());
							for(Player player : Bukkit.getOnlinePlayers()){
								event.getPlayer().hidePlayer(player);
							}
							event.getPlayer().sendMessage(this.plugin.filemanager.prefix + this.plugin.filemanager.hider_enabled);
							Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
								
								@Override
								public void run() {
									plugin.hider_cooldown.remove(event.getPlayer());	
								}
							}, 20 * this.plugin.filemanager.hidercooldown);
						}
					}else{
						// Any other function string is run as the player, without a leading slash;
						// for example, "spawn" runs /spawn with the player's own permissions.
						if(!this.plugin.filemanager.items_function.get(item).equalsIgnoreCase("nothing")){
							Bukkit.dispatchCommand(event.getPlayer(), this.plugin.filemanager.items_function.get(item));
						}
					}
				}
			}
		}catch(NullPointerException e){
			// items without meta or missing config entries end the handling silently
			return;
		}
	}

}
