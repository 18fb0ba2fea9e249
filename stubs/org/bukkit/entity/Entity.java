// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	public Location location;
	private String customName;

	public Location getLocation(){
		return location;
	}
	public void teleport(Entity entity){
		location = entity.location;
	}
	public String getCustomName(){
		return customName;
	}
	public void setCustomName(String name){
		customName = name;
	}
	/**
	 * Does nothing here, unlike Bukkit.
	 */
	public void setCustomNameVisible(boolean visible){}
	public void remove(){
		location.getWorld().entities.remove(this);
	}
}
