/*
 * Bukkit plugin entry point that, on enable, sets up the plugin's listeners and the rm command,
 * registers its own respawn handler and writes the default config when none is found. The public
 * static map inGamePlayers, keyed by player name, is the shared state the respawn handler reads:
 * players found in it are re-equipped after each respawn.
 */
package me.Linus;

import commands.command_rm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import elvero.EntityExplodeEvent_Listener;
import elvero.PlayerInteractEvent_Listener;
import elvero.ProjectileHitEvent_Listener;
import elvero.signChange_Listener;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class main extends JavaPlugin implements Listener{
	
	ArrayList<String> gekillt = new ArrayList<String>();
	
	@Override
	public void onDisable() {
		System.out.println("[Rangemode] Deakteviert");
		
	}	
	public static String noperm = "§c§l§oDu hast keine Permissions!";
	public static String prefix = "§7[§6Rangemode§7] ";
	/**
	 * Only membership by player name is checked here; the map's values are never read in this
	 * class.
	 */
	public static HashMap<String, String> inGamePlayers = new HashMap<String, String>();
	public static int PlayerAmount = 0;
	@Override
	public void onEnable() {
		System.out.println("[Rangemode]  Rangemode wurde Akteviert");
		System.out.println("[Rangemode] Codeed by SampleAuthor");
		
		registerEvents();
		registerCommands();
		// Without this call onPlayerRespawn, declared in this class, would never be invoked.
		getServer().getPluginManager().registerEvents(this, this);
		String currentDir = System.getProperty("config.yml");
		File Dir = new File(currentDir + "plugins/Rangemode/config.yml");
		if(Dir.exists() == false){
			this.saveDefaultConfig();
		}
		
	}
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e){
		if(inGamePlayers.containsKey(e.getPlayer().getName())){
			ItemStack is = new ItemStack(Material.SLIME_BALL, 1);
			ItemStack bow = new ItemStack(Material.BOW, 1);
			ItemMeta im = is.getItemMeta();
			// The false flag keeps the enchantment within its normal level limit, which level 1
			// satisfies.
			im.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
			bow.setItemMeta(im);
			ItemStack ar = new ItemStack(Material.ARROW, 1);
			
			Player p = e.getPlayer();
			// Durations are in ticks, so 500 ticks at 20 per second gives 25 seconds; amplifier 5
			// is effect level 6.
			p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 500, 5));
			p.getInventory().addItem(bow);
			p.getInventory().addItem(ar);
			p.getInventory().addItem(is);
		}
		
	}

	public void registerEvents() {
		new ProjectileHitEvent_Listener(this);
		new EntityExplodeEvent_Listener(this);
		new PlayerInteractEvent_Listener(this);
		new signChange_Listener(this);
		new DoubleJump(this);
	}

	public void registerCommands() {
		// "rm" must be declared in plugin.yml, otherwise getCommand returns null.
		this.getCommand("rm").setExecutor(new command_rm());

	}

	public void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		// Only sets the copy-defaults option; nothing is saved here.
		cfg.options().copyDefaults(true);

	
	}
		

	
	private void onDay(Player p) {
		if(p.hasPermission("rangemode.admin")){
			World w = p.getWorld();
			// Time 0 is the start of the day cycle in ticks.
			w.setTime(0);
			p.sendMessage(prefix+ ChatColor.AQUA+"Du hast die Zeit erfolgreicht aus Tag gesetzt!");
		} else{
			p.sendMessage(prefix + noperm);
		}
	}

}
