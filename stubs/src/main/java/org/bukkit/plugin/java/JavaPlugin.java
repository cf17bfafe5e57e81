// Stand-in for Bukkit's JavaPlugin: its description and commands come from plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	public PluginDescriptionFile description;

	public PluginDescriptionFile getDescription(){ return this.description; }
	public Command getCommand(String name){ return Bukkit.commands.get(name); }
	public void onEnable(){}
}
