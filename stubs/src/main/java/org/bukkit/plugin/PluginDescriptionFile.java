// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

public class PluginDescriptionFile {
	private String version;

	/**
	 * Holds only the version.
	 */
	public PluginDescriptionFile(String version){ this.version = version; }
	public String getVersion(){ return this.version; }
}
