// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable extends TimerTask{

	private static final Timer scheduler = new Timer(true);

	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, long delay, long period){
		// Ignores the plugin, unlike Bukkit, which ties the task to it.
		scheduler.schedule(this, delay * 50, period * 50);
		return this::cancel;
	}

}
