// Stand-in for the server API and the start: runs the plug-in named in plugin.yml on clicks from standard input.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;

public class Server {
  public final Map<Block, Material> types = new HashMap<>();
  public final Map<Block, BlockFace> facings = new HashMap<>();
  public final Map<Block, ItemStack[]> contents = new HashMap<>();
  Listener listener;

  public Server getPluginManager() { return this; }
  /**
   * Keeps only the latest listener and ignores the plugin, unlike Bukkit, which keeps every
   * registered listener.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
  public void spawnParticle(Particle particle, Location location, int count, double... offsets) { System.out.println(particle); }

  public static void main(String[] args) throws Exception {
    Server world = new Server();
    new Block(world, 0, 0, 0).setType(Material.STONE);
    new Block(world, 2, 1, 0).setType(Material.BARREL);
    new Block(world, 0, 1, 0).setType(Material.CHEST);
    world.contents.put(new Block(world, 0, 1, 0), new ItemStack[] {new ItemStack(Material.STONE)});
    var pluginYml = new Properties();
    pluginYml.load(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
    plugin.server = world;
    plugin.onEnable();
    var air = new ItemStack(Material.AIR);
    var player = new Player(UUID.randomUUID(), true, BlockFace.NORTH, air, air);
    for (var clicks = new Scanner(System.in); clicks.hasNext();) {
      Block block = new Block(world, clicks.nextInt(), clicks.nextInt(), clicks.nextInt());
      var face = BlockFace.valueOf(clicks.next());
      // Invokes every annotated method with the click, unlike Bukkit, which honours priority,
      // ignoreCancelled and each handler's event type.
      for (var handler : world.listener.getClass().getDeclaredMethods())
        if (handler.isAnnotationPresent(EventHandler.class) && handler.trySetAccessible())
          handler.invoke(world.listener, new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block, face));
      System.out.println(block + "\n" + block.getRelative(face));
    }
  }
}
