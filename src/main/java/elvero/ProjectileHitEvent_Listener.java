/*
 * Makes arrows and snowballs shot by players who are in a game explode where they land. Ten ticks
 * after the hit, a delayed task creates an explosion without fire, with power 4 for arrows and 6
 * for snowballs, and then removes the projectile.
 */
package elvero;

import me.Linus.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ProjectileHitEvent_Listener
implements Listener
{
	private main plugin;
	public ProjectileHitEvent_Listener(main mainPlugin)
	{
		this.plugin = mainPlugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
	}
	@EventHandler
	  public void onHit(ProjectileHitEvent e)
	  {
		// The shooter may be a non-player or null, and instanceof rejects both.
		if (!(e.getEntity().getShooter() instanceof Player)) {
			return;
		}
		Player p = (Player)e.getEntity().getShooter();
		if ((p instanceof Player)) {
			if (main.inGamePlayers.containsKey(p.getName())){
				if ((e.getEntity() instanceof Arrow)) {
					final Arrow a = (Arrow)e.getEntity();
					// 10 ticks is half a second at 20 ticks per second, so the projectile rests
					// briefly before exploding.
					Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable(){
						
						public void run()
						{
							a.getWorld().createExplosion(a.getLocation(), 4.0F, false);
							a.remove();
						}
					}, 10L);
				}
				if ((e.getEntity() instanceof Snowball)) {
					final Snowball b = (Snowball)e.getEntity();
					Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable(){
						
						public void run()
						{
							b.getWorld().createExplosion(b.getLocation(), 6.0F, false);
							b.remove();
						}
					}, 10L);
				}
			}
		}
	}
}
