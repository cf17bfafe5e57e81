// Stand-in for Bukkit's BukkitScheduler: runs each task once its delay in ticks has passed.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	/**
	 * Time stands still until tick is called.
	 */
	private long tick;
	private int ids;
	private Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		this.tasks.put(task, this.tick + delay);
		return ++this.ids;
	}

	// the server advances the ticks
	public void tick(int ticks){
		for(; ticks > 0; ticks--){
			this.tick++;
			for(Runnable task : new ArrayList<Runnable>(this.tasks.keySet())){
				if(this.tasks.get(task) <= this.tick){
					this.tasks.remove(task);
					task.run();
				}
			}
		}
	}
}
