// Stand-in for Bukkit's plugin API.
package org.bukkit.plugin

import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.event.Listener
import org.yaml.snakeyaml.Yaml

abstract class Plugin {
	val config = FileConfiguration(Yaml().load(javaClass.getResourceAsStream("/config.yml")))
	fun saveConfig() = println("saved ${config.values}")
}
class PluginManager {
	private val listeners = HashSet<Listener>()
	fun registerEvents(listener: Listener, plugin: Plugin) = listeners.add(listener)
	fun fire(event: Any) {
		for(listener in listeners) for(method in listener.javaClass.methods)
			// Calls every public one-argument method whose parameter type matches exactly,
			// ignoring @EventHandler and its priority.
			if(method.parameterTypes.singleOrNull() == event.javaClass) method.invoke(listener, event)
	}
}
