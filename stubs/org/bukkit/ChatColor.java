// Bukkit stand-in.
package org.bukkit;

public class ChatColor{

	public static String translateAlternateColorCodes(char alt, String text){
		// Keeps the code letter's case, unlike Bukkit, which lowercases it.
		return text.replaceAll("(?i)" + alt + "([0-9a-fk-or])", "\u00a7$1");
	}

}
