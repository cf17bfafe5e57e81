// Stand-in for Bukkit's YamlConfiguration: a missing file loads as empty.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		if(file.exists()){
			copy(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file), config);
		}
		return config;
	}
}
