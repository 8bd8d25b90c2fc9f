/*
 * Broadcasts configured chat messages to all online players in rotation, using a repeating
 * asynchronous timer. At enable time it saves the default config, registers the command executor
 * and loads "Messages" into a static list; when that list is empty it seeds one sample message and
 * sets Interval to 60. reload() then reads config.yml again, cancels the current task and rebuilds
 * both the list and the timer. reload and the timer body both lock on the class object, so a
 * broadcast never sees a half-rebuilt list.
 */
package me.quin.mbroadcast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.quin.mbroadcast.command.ReloadCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class MBroadcast extends JavaPlugin{

	private static Plugin instance;
	/**
	 * Shared by reload() and the timer thread, and cleared and refilled on each reload.
	 */
	private static ArrayList<String> messages = new ArrayList<>();
	private static FileConfiguration config;
	private static File cfile;
	private static BukkitTask task;

	public void onEnable(){

		MBroadcast.instance = this;
		config = getConfig();
		config.options().copyDefaults(true);
		saveConfig(); // Write the config file, including defaults
		cfile = new File(getDataFolder(), "config.yml");
		getCommand("mbroadcast").setExecutor(new ReloadCommand());

		ArrayList<String> list = (ArrayList<String>) getConfig().getStringList("Messages");
		
		if(!list.isEmpty()){
			for(String line : list){
				messages.add(line);
			}
		}else{
			createListInConfig();
		}

		startBroadcasting();

	}

	/**
	 * Used to create the list in the config.yml file.
	 */
	private static void createListInConfig(){

		// Runs only when Messages is empty, and it also resets Interval to 60.
		MBroadcast.config.set("Interval", 60);
		MBroadcast.config.set("Messages", new ArrayList<String>());
		ArrayList<String> list = (ArrayList<String>) MBroadcast.config.getStringList("Messages");
		
		list.add("&4This is the first line. #line#&cThis is the second line. :D");

		MBroadcast.config.set("Messages", list);

		try {
			MBroadcast.config.save(cfile);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Reload the saved config from disk
		MBroadcast.config = YamlConfiguration.loadConfiguration(cfile);

		// Copies the seeded entry into messages, so the timer has something to send.
		for(String line : list){
			messages.add(line);
		}
		
	}

	/**
	 * Used to reload the "config.yml" file.
	 */
	public static synchronized void reload(){

		MBroadcast.config = YamlConfiguration.loadConfiguration(cfile);
		messages.clear();
		// Stops the old timer before startBroadcasting creates a new one. This requires onEnable
		// to have run first, because task is set only there.
		MBroadcast.task.cancel();

		ArrayList<String> list = (ArrayList<String>) MBroadcast.config.getStringList("Messages");

		if(!list.isEmpty()){

			for(String line : list){
				messages.add(line);
			}

		}else{
			createListInConfig();
		}

		startBroadcasting();

	}

	/**
	 * Used to initiate the broadcast system.
	 */
	private static void startBroadcasting(){
		
		// Initiate the broadcasting system
		MBroadcast.task = new BukkitRunnable(){

			// Each new timer starts at index 0. The period is Interval times 20 ticks, so 60 gives
			// 1200 ticks, with no initial delay.
			int i = 0;

			@Override
			public void run() {

				synchronized(MBroadcast.class){

					// Wraps the index so that with 3 messages i runs 0, 1, 2, 0.
					if(i >= messages.size()){
						i=0;
					}

					String message = messages.get(i);

					// Each "#line#" marker starts a new chat line, and '&' codes become colours on
					// each line.
					for(String line : message.split("#line#")){

						for(Player player : Bukkit.getServer().getOnlinePlayers()){
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
						}

					}

					i++;

				}

			}

		}.runTaskTimerAsynchronously(MBroadcast.getInstance(), 0, MBroadcast.config.getInt("Interval") * 20);
		
	}

	public static Plugin getInstance(){
		return MBroadcast.instance;
	}

}
