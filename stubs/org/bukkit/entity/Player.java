// Stand-in for Bukkit's Player; what is sent to it is printed.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	public boolean op;

	public boolean isOp(){
		return op;
	}
	public void sendMessage(String message){
		System.out.println(message);
	}
}
