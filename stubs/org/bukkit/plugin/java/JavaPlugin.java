// Stand-in for Bukkit's JavaPlugin; its config lives in memory.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();

	public Server getServer(){
		return Bukkit.getServer();
	}
	public FileConfiguration getConfig(){
		return config;
	}
	/**
	 * Writes nothing, unlike Bukkit's save to config.yml.
	 */
	public void saveConfig(){}
	public void onEnable(){}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		return false;
	}
}
