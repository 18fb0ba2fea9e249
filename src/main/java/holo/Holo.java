/*
 * Shows each chat message as a floating label on an invisible armor stand that follows the speaker
 * and is removed after a set number of seconds. Two op-only commands keep their state in the
 * plugin config: Toggle switches the ".Enabled" value and FadeTime stores the seconds. The chat
 * listener reads both keys for every message, spawns the stand and schedules three tasks: a
 * removal and a follow-cancel that fire once after the fade time, and a repeating follow task. A
 * second listener blocks right-clicks on named armor stands.
 */
package holo;

import java.text.NumberFormat;
import java.text.ParsePosition;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Holo extends JavaPlugin implements Listener  {
	public void onEnable(){
		// Registers this object's @EventHandler methods; without it neither handler runs.
		getServer().getPluginManager().registerEvents(this, this);
	}
	public void FadeTime(int i){
		// Adds i to whatever is stored, reading 0 when the key is absent, and writes the config to
		// disk on each call.
		getConfig().set(".FadeTime",getConfig().getInt(".FadeTime",0)+i);
		saveConfig();
	}
	public void resetFadeTime(){
		// Setting the key to null removes it, so the next getInt falls back to its default.
		getConfig().set(".FadeTime",null);
		saveConfig();
	}
	public void giveEnabled(int i){
		// giveEnabled and takeEnabled shift the stored ".Enabled" value by i; 0 means holograms
		// are shown.
		getConfig().set(".Enabled",getConfig().getInt(".Enabled",0)+i);
		saveConfig();
	}
	public void takeEnabled(int i){
		getConfig().set(".Enabled",getConfig().getInt(".Enabled",0)-i);
		saveConfig();
	}
    /**
     * Succeeds when the locale number parser consumes the whole string, e.g. "12" stops at index 2
     * of length 2, while "12a" stops at 2 of 3 and fails.
     */
    public static boolean isNumeric(String str){
	  NumberFormat formatter = NumberFormat.getInstance();
	  ParsePosition pos = new ParsePosition(0);
	  formatter.parse(str, pos);
	  if(str.length() == pos.getIndex()){
	    return true;
	  }else{
	    return false;
	  }
	}
	//commands
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) { 
			
		if (cmd.getName().equalsIgnoreCase("Toggle")){
				if(sender.isOp()){
					// A missing key reads as 0, so a fresh config starts active; 0 becomes 1
					// (off), and any other value is lowered by one.
					int value=getConfig().getInt(".Enabled");
					if (value==0){
						giveEnabled(1);
						sender.sendMessage(ChatColor.GREEN + "Succesfully disabled the plugin");
					}else{
						takeEnabled(1);
						sender.sendMessage(ChatColor.GREEN + "Succesfully enabled the plugin");
					}
				}else{
					sender.sendMessage(ChatColor.RED + "You do not have sufficient permissions");
					return false;
				}
		
		}else if (cmd.getName().equalsIgnoreCase("FadeTime")){
			
				if (sender.isOp()){
					
					if (args.length == 1){
						
						if (isNumeric(args[0])){
						int i = Integer.parseInt(args[0]);
						
						// Reset first because FadeTime adds; e.g. stored 7, argument 3: the key is
						// removed, then 0 + 3 stores 3.
						resetFadeTime();
						FadeTime(i);
						sender.sendMessage(ChatColor.GREEN + "Succesfully changed the fadetime to " + i +" seconds");
						}else{
							sender.sendMessage("Enter amount of seconds as argument");
						}
					
					}else{
						sender.sendMessage(ChatColor.RED + "Use /FadeTime [Seconds]");
					}
			
				}
			}
		return false;
	
	
	}
	
	@EventHandler
	public void noadd(PlayerInteractEntityEvent event){
		Entity e = event.getRightClicked();
		if(e instanceof ArmorStand){
			// Any armor stand with a custom name counts, including ones not spawned here, and
			// cancelling the click stops items being swapped onto it.
			if(e.getCustomName()!=null){
				event.setCancelled(true);
			}
		}
	}
	//listener
	@EventHandler
	public void holo(PlayerChatEvent event){
		
		final String s = event.getMessage();
		final Player p = event.getPlayer();
		final Location loc = p.getLocation();
		
		// 0 or an absent key means active; any other value skips the message.
		int disabled = getConfig().getInt(".Enabled");
		
			if(disabled==0){
			
				final int value = getConfig().getInt(".FadeTime");
				// The one-element array lets the anonymous runnables share the repeating task id,
				// which is only known after scheduling; the cancel task reads it seconds later,
				// when it is already set.
				final int[] follow = {-1};
				
				// With no fade time stored, 5 is written as the default and used for this message;
				// a negative stored value matches neither branch and spawns nothing.
				if (value == 0){
					
					FadeTime(5);
					final ArmorStand hologram = (ArmorStand) loc.getWorld().spawnEntity(loc, EntityType.ARMOR_STAND);
					
					hologram.setCustomName("hi");
				
				
					
					// The message text becomes the visible label, while the stand's body is hidden
					// and held in place.
					hologram.setCustomName(s);
					hologram.setCustomNameVisible(true);
					hologram.setVisible(false);
					hologram.setGravity(false); //cancels gravity
					hologram.setCanPickupItems(false); //No picking up items during the stay
				
					// Delays are in ticks at 20 per second, so 5 seconds is 100 ticks.
					getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						@SuppressWarnings("deprecation")
						public void run() {
							
							hologram.remove(); //removes the hologram after a while
						}
		        
					},(5)*20);
					getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							Bukkit.getServer().getScheduler().cancelTask(follow[0]); //stops following once the hologram is gone
						}
					},(5)*20);
					// Zero delay and period start the follow at once and rerun it repeatedly,
					// moving the stand to the player and clearing any equipment put on it.
					follow[0] = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
						@SuppressWarnings("deprecation")
						public void run() {
							
	                  
	                    hologram.teleport(p); // This makes the hologram follow the player
	                    hologram.setChestplate(null); // This removes the chest plate 
	                    hologram.setHelmet(null); //Removes the helmet
	                    hologram.setLeggings(null); //removes the leggins 
	                    hologram.setBoots(null); //removes the boots 
	                    hologram.setItemInHand(null); //This removes the item they are holding 
	                    
							
	                }
	            }, 0L, 0L);
						
				}else if (value >0){
					
					final ArmorStand hologram = (ArmorStand) loc.getWorld().spawnEntity(loc, EntityType.ARMOR_STAND);
				
					hologram.setCustomName(s);
					hologram.setCustomNameVisible(true);
					hologram.setVisible(false);
					hologram.setGravity(false); //cancels gravity
					hologram.setCanPickupItems(false); //No picking up items during the stay
				
					getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						@SuppressWarnings("deprecation")
						public void run() {
					
							hologram.remove(); //removes the hologram after a while
						}
		        
					},(value)*20);
					getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							Bukkit.getServer().getScheduler().cancelTask(follow[0]); //stops following once the hologram is gone
						}
					},(value)*20);
					// Same follow loop as the default branch, stopped by the cancel task above.
					follow[0] = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
						@SuppressWarnings("deprecation")
						public void run() {
							
	                 
	                    hologram.teleport(p); // This makes the hologram follow the player
	                    hologram.setChestplate(null); // This removes the chest plate 
	                    hologram.setHelmet(null); //Removes the helmet
	                    hologram.setLeggings(null); //removes the leggins 
	                    hologram.setBoots(null); //removes the boots 
	                    hologram.setItemInHand(null); //This removes the item they are holding 
	                    
							
	                }
	            }, 0L, 0L);
				}
			}
		
}
	}
