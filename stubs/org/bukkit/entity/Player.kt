// Stand-in for Bukkit's Player.
package org.bukkit.entity

import org.bukkit.Bukkit
import org.bukkit.command.CommandSender
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.inventory.Inventory

class Player(val name: String, val permissions: List<String>) : CommandSender {
	val uniqueId = java.util.UUID.nameUUIDFromBytes(name.toByteArray())
	val inventory = Inventory(name)
	var open = inventory
	/**
	 * Only the join-time list counts, while Bukkit also grants ops and permission defaults.
	 */
	fun hasPermission(permission: String) = permission in permissions
	override fun sendMessage(message: String) = println("[$name] $message")
	fun openInventory(gui: Inventory) {
		open = gui
		sendMessage(gui.title)
		for(item in gui.items) println("${item.durability} ${item.itemMeta.displayName}")
	}
	fun closeInventory() {
		Bukkit.pluginManager.fire(InventoryCloseEvent(this))
		open = inventory
	}
}
