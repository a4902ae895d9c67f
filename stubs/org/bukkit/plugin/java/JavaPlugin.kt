// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java

import org.bukkit.command.*
import org.bukkit.plugin.Plugin

abstract class JavaPlugin : Plugin() {
	abstract fun onEnable()
	abstract fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
	/**
	 * Does nothing here, whereas Bukkit writes config.yml out when it is absent.
	 */
	fun saveDefaultConfig() {}
}
