// Stand-in for Bukkit's Material, with the Minecraft 1.8 numeric ids.
package org.bukkit;

public enum Material {
	COMPASS(345), BLAZE_ROD(369);

	private final int id;

	Material(int id){ this.id = id; }

	public static Material getMaterial(int id){
		for(Material material : values()){
			if(material.id == id){
				return material;
			}
		}
		return null;
	}
}
