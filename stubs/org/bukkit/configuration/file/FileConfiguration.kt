// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file

/**
 * Dotted paths are flat keys here, not Bukkit's nested sections.
 */
class FileConfiguration(val values: MutableMap<String, Any>) {
	fun isSet(path: String) = path in values
	fun contains(path: String) = isSet(path)
	fun getString(path: String) = values[path] as String?
	fun set(path: String, value: Any) = values.put(path, value)
}
