// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld(){ return this.world; }
	public double getX(){ return this.x; }
	public double getY(){ return this.y; }
	public double getZ(){ return this.z; }
	public float getYaw(){ return this.yaw; }
	public float getPitch(){ return this.pitch; }
	/**
	 * Only world name and x y z, unlike Bukkit's Location{...} text.
	 */
	public String toString(){ return this.world.getName() + " " + this.x + " " + this.y + " " + this.z; }
}
