// Stand-in for Bukkit's inventory events.
package org.bukkit.event.inventory

import org.bukkit.entity.Player

class InventoryClickEvent(val whoClicked: Player, val slot: Int, own: Boolean) {
	val clickedInventory = if(own) whoClicked.inventory else whoClicked.open
	/**
	 * Nothing reads this here, whereas Bukkit undoes a cancelled click.
	 */
	var isCancelled = false
}
class InventoryCloseEvent(val player: Player)
