// Stand-in for a Bukkit server: loads the plug-in plugin.yml names; the console plays its one player.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	public final World world = new World();
	private final Player player = new Player();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final JavaPlugin plugin;

	/**
	 * Bukkit's Server is an interface; this constructor also loads the class named by main in
	 * plugin.yml and enables it.
	 */
	public Server() throws Exception {
		Bukkit.server = this;
		player.location = new Location(world, 0, 64, 0);
		Scanner yml = new Scanner(getClass().getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("main: *(\\S+)", 0);
		plugin = (JavaPlugin) Class.forName(yml.match().group(1)).newInstance();
		plugin.onEnable();
	}
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	public BukkitScheduler getScheduler(){
		return scheduler;
	}
	/**
	 * Not in Bukkit: one line acts as the player, so "wait 2" runs 40 ticks, then every entity is
	 * printed.
	 */
	public void type(String line) throws Exception {
		String[] words = line.split(" ");
		if (line.startsWith("/")){
			String name = words[0].substring(1);
			plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
		}else if (line.matches("(de)?op")){
			player.op = line.equals("op");
		}else if (words[0].equals("tp")){
			player.location = new Location(world, Double.valueOf(words[1]), Double.valueOf(words[2]), Double.valueOf(words[3]));
		}else if (line.equals("click")){
			for (Entity entity : world.entities){
				PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(entity);
				pluginManager.callEvent(event);
				System.out.println(entity.getCustomName() + (event.cancelled ? " cancelled" : " not cancelled"));
			}
		}else if (words[0].equals("wait")){
			for (int i = Integer.parseInt(words[1]) * 20; i > 0; i--){
				scheduler.tick();
			}
		}else{
			pluginManager.callEvent(new PlayerChatEvent(player, line));
		}
		for (Entity entity : world.entities){
			System.out.println(entity.getClass().getSimpleName() + " " + entity.getCustomName() + " " + entity.getLocation());
		}
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			server.type(in.nextLine());
		}
	}
}
