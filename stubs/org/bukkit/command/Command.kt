// Stand-in for Bukkit's command API.
package org.bukkit.command

/**
 * Carries no name or label, unlike Bukkit's Command.
 */
class Command
interface CommandSender { fun sendMessage(message: String) }
