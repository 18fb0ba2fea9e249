// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public void set(String path, Object value){
		put(path, value);
	}
	public int getInt(String path){
		return getInt(path, 0);
	}
	public int getInt(String path, int def){
		Object value = get(path);
		// Non-Integer values throw, unlike Bukkit.
		return value == null ? def : (Integer) value;
	}
}
