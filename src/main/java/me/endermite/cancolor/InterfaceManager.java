/*
 * Lets players choose a chat color from an inventory menu and applies it to their chat. One shared
 * manager loads saved colors for online players and on join, keyed in the plugin config as
 * "data.<uuid>". displayGui opens a window of glass panes and records the viewer. A click in that
 * window maps the slot back to a ChatColor, checks permission, then stores and saves the choice.
 * Chat messages from players with a stored color get that color prepended.
 */
package me.endermite.cancolor;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class InterfaceManager implements Listener {
	/**
	 * Created eagerly; getManager rebinds the plugin and reloads its state on every call.
	 */
	private static InterfaceManager instance = new InterfaceManager();
	private String prefix;
	private ArrayList<Player> viewing = new ArrayList<Player>();
	private HashMap<Player, ChatColor> colors = new HashMap<Player, ChatColor>();
	private Plugin plugin;
	private InterfaceManager() {}

	/**
	 * Must run before displayGui or any handler, since plugin and prefix start unset.
	 * ChatColor.valueOf throws if a stored name is not a constant.
	 */
	public static InterfaceManager getManager(Plugin plugin) {
		instance.plugin = plugin;
		for(Player player : Bukkit.getOnlinePlayers()) {
			if(instance.plugin.getConfig().isSet("data."+player.getUniqueId().toString())) {
				instance.colors.put(player, ChatColor.valueOf(instance.plugin.getConfig().getString("data."+player.getUniqueId().toString())));
			}
		}
		// A config prefix of "&6Colors" becomes "§6Colors".
		instance.prefix = plugin.getConfig().getString("prefix").replaceAll("&", "§");
		return instance;
	}

	public static void displayGui(Player player) {
		Inventory gui = Bukkit.createInventory(null, 18, instance.prefix);
		int i = 0;
		for(ChatColor color : ChatColor.values()) {
			ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta meta = item.getItemMeta();
			if(player.hasPermission("cancolor."+color.name())) {
				item.setDurability((short) 5);
			}else {
				item.setDurability((short) 14);
			}
			meta.setDisplayName(color+"This is how your messages will look!");

			item.setItemMeta(meta);

			// Only the first 16 of ChatColor.values() get panes. addItem fills the empty window
			// from slot 0 in order, so slot i holds values()[i].
			if(i < 16) {
				gui.addItem(item);
			}
			i++;
		}
		player.openInventory(gui);
		instance.viewing.add(player);
	}
	
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {
		Player player = (Player) event.getPlayer();
		if(viewing.contains(player)) {
			viewing.remove(player);
		}
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if(plugin.getConfig().contains("data."+p.getUniqueId().toString())) {
			colors.put(p, ChatColor.valueOf(plugin.getConfig().getString("data."+p.getUniqueId().toString())));
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		int slot = event.getSlot();
		// clicks outside the window report a negative slot
		if(slot < 0 || slot >= 16) {
			return;
		}
		if(!viewing.contains(player))
			return;
		// Clicks in the player's own inventory return before cancellation, so they go through
		// unchanged.
		if(event.getClickedInventory() == player.getInventory())
			return;
		
		event.setCancelled(true);
		
		// Uses the same index mapping as displayGui, so slot 3 selects values()[3].
		ChatColor color = ChatColor.values()[slot];
		if(player.hasPermission("cancolor."+color.name()) || player.hasPermission("cancolor.*")) {
			colors.put(player, color);
			player.sendMessage(prefix+" §aYour chat color has been changed to "+color.name()+".");
			// The color is saved right away, so onPlayerJoin restores it after a reconnect.
			plugin.getConfig().set("data."+player.getUniqueId().toString(), color.name());
			plugin.saveConfig();
			player.closeInventory();
		}else {
			player.sendMessage(prefix+" §cInsufficient permission.");
		}

	}

	/**
	 * HIGHEST priority runs after lower-priority handlers, so their edits still get colored: a
	 * color of RED turns "hi" into "§chi".
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		if(colors.containsKey(player)) {
			event.setMessage(colors.get(player) + event.getMessage());
		}
	}
}
