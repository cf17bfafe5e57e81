// Stand-in for Bukkit's FileConfiguration on yamlconfiguration; save creates the missing folders.
package org.bukkit.configuration.file;

import java.io.*;
import org.bspfsystems.yamlconfiguration.configuration.*;

public abstract class FileConfiguration extends MemoryConfiguration {
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml = new org.bspfsystems.yamlconfiguration.file.YamlConfiguration();
		copy(this, yaml);
		yaml.save(file);
	}

	// copies the values, with the defaults when copyDefaults is on
	static void copy(ConfigurationSection from, ConfigurationSection to){
		from.getValues(true).forEach((path, value) -> {
			if(!(value instanceof ConfigurationSection)){
				to.set(path, value);
			}
		});
	}
}
