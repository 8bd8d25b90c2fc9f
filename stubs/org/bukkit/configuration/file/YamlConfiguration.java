// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{

	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		// Errors stay silent here; Bukkit logs them.
		try(Reader reader = new FileReader(file)){
			config.map.putAll(new Yaml().load(reader));
		}catch(Exception e){
			// A missing file is empty.
		}
		return config;
	}

}
