package elvero;

import me.Linus.main;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class signChange_Listener implements Listener
{
  public static String noperm = "§c§l§oYou do not have Permission to do that!!";

  public static String prefix = "§7[§6Rangemode§7] ";
  private main plugin;

  public signChange_Listener(main mainPlugin) { this.plugin = mainPlugin;
    this.plugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
  }

  @EventHandler
  public void onSignCreate(SignChangeEvent e) {
    Player p = e.getPlayer();
    if (e.getLine(0).equalsIgnoreCase("[Rangemode]"))
    {
      if (!p.hasPermission("rangemode.admin"))
      {
        p.sendMessage(noperm);
        e.getBlock().setType(Material.AIR);
        return;
      }
      // Only an exactly empty line is rejected, so a line of spaces passes.
      if (e.getLine(1).equals(""))
      {
        p.sendMessage(prefix + "§cYou must type an valid ArenaName in line 2!");
        e.getBlock().setType(Material.AIR);
        return;
      }
      e.setLine(0, "§e[Rangemode]");
      e.setLine(2, ">Click to join<");
      Sign s = (Sign)e.getBlock().getState();
      // update(true) forces the block's state to be written even if the block type has changed.
      s.update(true);
    }
  }
}
