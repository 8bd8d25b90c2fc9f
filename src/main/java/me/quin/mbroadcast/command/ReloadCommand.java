/*
 * Reloads the plugin through MBroadcast.reload() when the command runs, confirms this to the
 * sender and always reports success.
 */
package me.quin.mbroadcast.command;

import me.quin.mbroadcast.MBroadcast;

import org.bukkit.command.*;

public class ReloadCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){

		MBroadcast.reload();
		sender.sendMessage("config.yml reloaded.");
		return true;

	}

}
