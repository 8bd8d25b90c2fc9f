// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{

	private static final List<Player> players = Arrays.asList(System.out::println);
	public static final Map<String, Command> commands = new HashMap<>();

	public static Bukkit getServer(){
		return new Bukkit();
	}

	public List<Player> getOnlinePlayers(){
		return players;
	}

	public static boolean dispatchCommand(CommandSender sender, String line){
		Command command = commands.get(line);
		// The whole line is the command name and no arguments are passed, unlike Bukkit, which
		// splits the line on spaces.
		return command != null && command.executor.onCommand(sender, command, line, new String[0]);
	}

	public static void main(String[] args) throws Exception{
		Map<String, Map<String, ?>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		yml.get("commands").keySet().forEach(name -> commands.put(name, new Command()));
		((Plugin) Class.forName("" + yml.get("main")).newInstance()).onEnable();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			dispatchCommand(players.get(0), in.nextLine());
		}
	}

}
