// Stand-in for Bukkit's inventories and items.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

class Inventory(val title: String) {
	val items = ArrayList<ItemStack>()
	fun addItem(item: ItemStack) = items.add(item)
}
class ItemStack(type: Material) {
	var durability: Short = 0
	/**
	 * Edits to this meta apply at once, whereas Bukkit's getItemMeta returns a copy that needs
	 * setItemMeta.
	 */
	var itemMeta = ItemMeta()
}
