// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	public final List<Entity> entities = new ArrayList<Entity>();

	/**
	 * Ignores type and always makes an ArmorStand.
	 */
	public Entity spawnEntity(Location location, EntityType type){
		Entity entity = new ArmorStand();
		entity.location = location;
		entities.add(entity);
		return entity;
	}
}
