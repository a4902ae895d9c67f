// Stand-in for Bukkit's event API.
package org.bukkit.event

interface Listener
/**
 * Bukkit also has LOWEST, LOW, HIGH and MONITOR.
 */
enum class EventPriority { NORMAL, HIGHEST }
annotation class EventHandler(val priority: EventPriority = EventPriority.NORMAL)
