// Stand-in for Bukkit's player events.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerJoinEvent(val player: Player)
/**
 * Has no cancel flag or format, unlike Bukkit's.
 */
class AsyncPlayerChatEvent(val player: Player, var message: String)
