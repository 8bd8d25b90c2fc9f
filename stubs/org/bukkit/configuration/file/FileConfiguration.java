// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{

	Map<String, Object> map = new LinkedHashMap<>();

	public FileConfiguration options(){
		return this;
	}

	/**
	 * Ignored here, unlike Bukkit, where it copies defaults into the configuration.
	 */
	public void copyDefaults(boolean copy){
	}

	public void set(String path, Object value){
		map.put(path, value);
	}

	public int getInt(String path){
		return (Integer) map.getOrDefault(path, 0);
	}

	public List<String> getStringList(String path){
		Object list = map.get(path);
		return new ArrayList<>(list instanceof List ? (List<String>) list : new ArrayList<>());
	}

	public void save(File file) throws IOException{
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(map).getBytes());
	}

}
