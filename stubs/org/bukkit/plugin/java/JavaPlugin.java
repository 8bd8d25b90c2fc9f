// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin{

	public File getDataFolder(){
		return new File("plugins", getClass().getSimpleName());
	}

	public FileConfiguration getConfig(){
		// Reads the file on every call, unlike Bukkit, which caches one configuration until it is
		// reloaded.
		return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public void saveConfig(){
		try{
			getConfig().save(new File(getDataFolder(), "config.yml"));
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	public Command getCommand(String name){
		return Bukkit.commands.get(name);
	}

}
