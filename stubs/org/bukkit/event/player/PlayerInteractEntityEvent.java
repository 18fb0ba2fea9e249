// Stand-in for Bukkit's PlayerInteractEntityEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;

public class PlayerInteractEntityEvent {
	private final Entity clicked;
	public boolean cancelled;

	/**
	 * Takes no player, unlike Bukkit's constructor.
	 */
	public PlayerInteractEntityEvent(Entity clicked){
		this.clicked = clicked;
	}
	public Entity getRightClicked(){
		return clicked;
	}
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
