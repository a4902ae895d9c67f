// Stand-in for the Bukkit server and its console.
package org.bukkit

import org.bukkit.command.Command
import org.bukkit.entity.Player
import org.bukkit.event.inventory.*
import org.bukkit.event.player.*
import org.bukkit.inventory.Inventory
import org.bukkit.plugin.*
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

enum class Material { STAINED_GLASS_PANE }
enum class ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE,
	MAGIC, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;
	override fun toString() = "§" + "0123456789abcdefklmnor"[ordinal]
}
object Bukkit {
	private val players = HashMap<String, Player>()
	@JvmStatic val pluginManager = PluginManager()
	@JvmStatic fun getOnlinePlayers() = players.values
	/**
	 * Holder and size are ignored here, while Bukkit makes an inventory with that many slots,
	 * owned by the holder.
	 */
	@JvmStatic fun createInventory(holder: Any?, size: Int, title: String) = Inventory(title)

	@JvmStatic fun main(args: Array<String>) {
		val yml = Yaml().load<Map<*, *>>(javaClass.getResourceAsStream("/plugin.yml"))
		val plugin = Class.forName(yml["main"] as String).getConstructor().newInstance() as JavaPlugin
		plugin.onEnable()
		val commands = (yml["commands"] as Map<*, *>).keys.map { "/$it" }
		System.`in`.bufferedReader().forEachLine {
			val (name, line) = it.split(" ", limit = 2)
			val words = line.split(" ")
			if(words[0] == "join") players[name] = Player(name, words.drop(1))
			val player = players.getValue(name)
			when(words[0]) {
				"join" -> pluginManager.fire(PlayerJoinEvent(player))
				in commands -> plugin.onCommand(player, Command(), words[0].drop(1), arrayOf())
				"click" -> pluginManager.fire(InventoryClickEvent(player, words[1].toInt(), words.size > 2))
				"close" -> player.closeInventory()
				else -> AsyncPlayerChatEvent(player, line).let {
					pluginManager.fire(it)
					// Always printed, since the stub event cannot be cancelled, whereas Bukkit
					// drops cancelled chat.
					println("<$name> ${it.message}")
				}
			}
		}
	}
}
