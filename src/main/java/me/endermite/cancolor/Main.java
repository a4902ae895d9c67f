/*
 * Writes the default config and registers InterfaceManager's listener on enable, and any command
 * from a player opens InterfaceManager's GUI for that player.
 */
package me.endermite.cancolor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(InterfaceManager.getManager(this), this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			InterfaceManager.displayGui((Player) sender);
			return true;
		}
		// False from a non-player sender makes Bukkit show the command's usage.
		return false;
	}
}
