// Stand-in for Bukkit's ArmorStand; its looks are not drawn.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * All setters do nothing, unlike Bukkit's.
 */
public class ArmorStand extends Entity {
	public void setVisible(boolean visible){}
	public void setGravity(boolean gravity){}
	public void setCanPickupItems(boolean pickup){}
	public void setHelmet(ItemStack item){}
	public void setChestplate(ItemStack item){}
	public void setLeggings(ItemStack item){}
	public void setBoots(ItemStack item){}
	public void setItemInHand(ItemStack item){}
}
