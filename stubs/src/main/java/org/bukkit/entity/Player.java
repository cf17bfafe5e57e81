// Stand-in for Bukkit's Player: prints what the game would show the player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
	public Location location;
	public Inventory open;
	public int held;
	private Inventory inventory = new Inventory(36, "Inventory");
	private Set<Player> hidden = new HashSet<Player>();

	public Player(String name, Location location){
		super(name, false);
		this.location = location;
	}

	public Location getLocation(){ return this.location; }
	public Inventory getInventory(){ return this.inventory; }
	public ItemStack getItemInHand(){ return this.inventory.getItem(this.held); }
	public boolean canSee(Player player){ return !this.hidden.contains(player); }

	public Location getEyeLocation(){
		return new Location(this.location.getWorld(), this.location.getX(), this.location.getY() + 1.62, this.location.getZ(), this.location.getYaw(), this.location.getPitch());
	}

	public boolean teleport(Location location){
		// a location in no world fails here, as on a server
		StandInServer.print(this.name + " teleported to " + location);
		this.location = location;
		return true;
	}

	public void openInventory(Inventory inventory){
		// Returns nothing and fires no open event, unlike Bukkit, which returns an InventoryView.
		this.open = inventory;
		StandInServer.print(this.name + " opened " + inventory);
	}

	public void closeInventory(){
		// Fires no close event, unlike Bukkit.
		this.open = null;
		StandInServer.print(this.name + " closed the inventory");
	}

	public void playEffect(Location location, Effect effect, int data){
		StandInServer.print(this.name + " sees " + effect + " at " + location);
	}

	public void hidePlayer(Player player){
		if(player != this && this.hidden.add(player)){
			StandInServer.print(player.name + " is hidden from " + this.name);
		}
	}

	public void showPlayer(Player player){
		if(this.hidden.remove(player)){
			StandInServer.print(player.name + " is shown to " + this.name);
		}
	}
}
