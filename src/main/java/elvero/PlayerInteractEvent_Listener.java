/*
 * Turns right-clicks by players in main.inGamePlayers into special item powers, and lets any
 * player join an arena by right-clicking a sign post tagged by signChange_Listener. A held iron
 * axe is thrown as a dropped item that a repeating task watches until it lands. Slime ball,
 * firework star, nether star and ender pearl each apply effects and replace the inventory with a
 * bow and one arrow. The clay ball makes the player fly invisibly in adventure mode and schedules
 * their death 200 ticks later.
 */
package elvero;

import commands.Funktion;

import java.io.FileNotFoundException;
import java.io.IOException;

import me.Linus.main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerInteractEvent_Listener
implements Listener
{
	private main plugin;
	public PlayerInteractEvent_Listener(main mainPlugin)
	{
		this.plugin = mainPlugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
	}

	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException{
		Player p = e.getPlayer();
		// The item powers run for either right-click action, and only for players registered in a
		// game.
		if(((e.getAction() == Action.RIGHT_CLICK_AIR)|(e.getAction() == Action.RIGHT_CLICK_BLOCK)) && main.inGamePlayers.containsKey(p.getName())){
				try{
					if(p.getItemInHand().getType() == Material.IRON_AXE){
					// A new axe item, not the held stack, is dropped at eye height and pushed
					// along the look direction at 1.5 times its unit length.
					final Item axt = p.getWorld().dropItem(p.getEyeLocation(), new ItemStack(Material.IRON_AXE));
					axt.setVelocity(p.getEyeLocation().getDirection().multiply(1.5));

					// The task first runs 2 ticks after scheduling and then every 2 ticks.
					new BukkitRunnable(){
						@Override
						public void run() {
							// The world-wide scan below runs only when something is within 1.5
							// blocks of the axe.
							if(!axt.getNearbyEntities(1.5, 1.5, 1.5).isEmpty()){
								// Every living entity in the world is checked, but only players
								// within 1.5 blocks of a grounded axe take 20 damage, which is ten
								// hearts.
								for(LivingEntity ex : axt.getWorld().getEntitiesByClass(LivingEntity.class)){
		
									if(ex instanceof Player){
										if(axt.isOnGround()){
										if(ex.getLocation().distance(axt.getLocation()) <= 1.5){
											p.getWorld().playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
											ex.damage(20);
										}
									}
								}
							}
						}
							// Once the axe lands, the item is removed, the held stack is taken
							// from the inventory and the task stops; until then the task keeps
							// repeating.
							if(axt.isOnGround()){
								axt.remove();
								p.getInventory().remove(p.getItemInHand());
								this.cancel();
							}
						}
					}.runTaskTimer(plugin, 2, 2);
					}
				}catch(Exception e1){
					
				}
			// Each power block builds the same bow: the Infinity meta is made on a new stack of
			// the clicked material and then set on the bow.
			if(e.getMaterial().equals(Material.SLIME_BALL)){
				ItemStack is = new ItemStack(Material.SLIME_BALL,1);
				ItemStack bow = new ItemStack(Material.BOW,1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
				ItemStack ar = new ItemStack(Material.ARROW,1);
				p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 20);
				p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
				// With the default maximum of 20, this restores full health. The resistance lasts
				// 300 ticks, which is 15 seconds at 20 ticks per second.
				p.setHealth(20);
				p.setFoodLevel(20);
				p.getInventory().clear();
				p.getInventory().addItem(bow);
				p.getInventory().addItem(ar);
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 5));
			}
			if(e.getMaterial().equals(Material.FIREWORK_CHARGE)){
				ItemStack is = new ItemStack(Material.FIREWORK_CHARGE,1);
				ItemStack bow = new ItemStack(Material.BOW,1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
				ItemStack ar = new ItemStack(Material.ARROW,1);
				p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
				p.playEffect(p.getLocation(), Effect.SMOKE, 20);
				// Absorption and health boost last 300 ticks (15 seconds) and regeneration lasts
				// 150 ticks (7.5 seconds).
				p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300, 5));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 300, 5));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 150, 10));
				p.getInventory().clear();
				p.getInventory().addItem(bow);
				p.getInventory().addItem(ar);
			}
			if(e.getMaterial().equals(Material.NETHER_STAR)){
				ItemStack is = new ItemStack(Material.NETHER_STAR,1);
				ItemStack bow = new ItemStack(Material.BOW,1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
				ItemStack ar = new ItemStack(Material.ARROW,1);
				p.playSound(p.getLocation(), Sound.BURP, 1, 1);
				p.playEffect(p.getLocation(), Effect.BLAZE_SHOOT, 20);
				p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300, 5));
				// The fireball is launched in the direction the player is facing.
				p.launchProjectile(Fireball.class);
				p.getInventory().clear();
				p.getInventory().addItem(bow);
				p.getInventory().addItem(ar);
			}
			if(e.getMaterial().equals(Material.ENDER_PEARL)){
				ItemStack is = new ItemStack(Material.ENDER_PEARL,1);
				ItemStack bow = new ItemStack(Material.BOW,1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
				ItemStack ar = new ItemStack(Material.ARROW,1);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100, 50));
				// Cancelling the event stops the pearl from actually being thrown.
				e.setCancelled(true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 10));
				p.getInventory().clear();
				p.getInventory().addItem(bow);
				p.getInventory().addItem(ar);
			}
			if(e.getMaterial().equals(Material.CLAY_BALL)){
				ItemStack is = new ItemStack(Material.CLAY_BALL,1);
				ItemStack bow = new ItemStack(Material.BOW,1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
				ItemStack ar = new ItemStack(Material.ARROW,1);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
				// 10000000 ticks is about 139 hours, which makes the invisibility last for the
				// rest of the session in practice.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000000, 50));
				Firework fw = p.getWorld().spawn(p.getLocation(), Firework.class);
				FireworkMeta fwm = fw.getFireworkMeta();
				FireworkEffect effect = FireworkEffect.builder().withColor(Color.WHITE).with(FireworkEffect.Type.BALL_LARGE).build();
				fwm.addEffect(effect);
				fw.setFireworkMeta(fwm);
				
				p.getInventory().clear();
				p.setAllowFlight(true);
				p.setFlying(true);
				p.setGameMode(GameMode.ADVENTURE);
				
				p.updateInventory();
				p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
				p.sendMessage("§bDu bist aus dem Spiel ausgetreten du bist nun §7Spectator!");
				// The delay of 200 ticks is 10 seconds, after which health is set to 0.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
					
					public void run() {
						p.isDead();
						p.setHealth(0);
					}
				}, 200);

			}
		}
		// Joining by sign does not require being in a game; joinArena itself refuses players who
		// are already registered.
		if((e.getAction() == Action.RIGHT_CLICK_BLOCK) && (e.getClickedBlock().getType().equals(Material.SIGN_POST))){
			Sign s = (Sign)e.getClickedBlock().getState();
			String ArenaName = s.getLine(1);
				if (s.getLine(0).equalsIgnoreCase("§e[Rangemode]")){
        try
        {
          Funktion.joinArena(p, ArenaName);
        }
        catch (IOException | InvalidConfigurationException e1)
        {
          e1.printStackTrace();
        }
			}
		}
	}
}
