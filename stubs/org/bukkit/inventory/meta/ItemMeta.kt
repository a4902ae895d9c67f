// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta

/**
 * Bukkit's ItemMeta is an interface, but here it is a plain class.
 */
class ItemMeta {
	var displayName = ""
}
