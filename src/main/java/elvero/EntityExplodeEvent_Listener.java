/*
 * Registers itself with the plugin manager on construction and empties the block list of every
 * entity explosion, so those explosions break no blocks.
 */
package elvero;

import me.Linus.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class EntityExplodeEvent_Listener
  implements Listener
{
  private main plugin;
  
  public EntityExplodeEvent_Listener(main mainPlugin)
  {
    this.plugin = mainPlugin;
    this.plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
  }
  
  @EventHandler
  public void onExplode(EntityExplodeEvent e)
  {
    e.blockList().clear();
  }
}
