/*
 * Lets a sneaking player with both hands empty pick up a chest, trapped chest or barrel with its
 * stored items and set it down elsewhere. Right-clicking an accepted container pushes its type and
 * storage contents onto that player's stack in movingBlocks and turns the block into air.
 * Right-clicking any other block while the stack is non-empty pops the newest entry and rebuilds
 * it in the empty space beside the clicked face, so containers return in reverse pickup order.
 */
package dev.huey.portablechests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Container;
import org.bukkit.block.data.Directional;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class PortableChests extends JavaPlugin implements Listener {

  public void onEnable() {
    this.getServer().getPluginManager().registerEvents(this, this);
  }

  /**
   * Only these types are picked up, and each is cast to Container and Directional when placed
   * again.
   */
  List<Material> acceptableBlocks = List.of(Material.CHEST, Material.TRAPPED_CHEST, Material.BARREL);

  static class ChestInfo {
    public Material type;
    public ItemStack[] contents;

    ChestInfo(Material type, ItemStack[] contents) {
      this.type = type;
      this.contents = contents;
    }
  }

  /**
   * Keyed by player UUID; each stack holds that player's picked-up containers, newest on top.
   */
  Map<UUID, Stack<ChestInfo>> movingBlocks = new HashMap<>();

  @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
  void onPlayerInteract(PlayerInteractEvent ev) {
    Player pl = ev.getPlayer();
    Block block = ev.getClickedBlock();
    // Every condition must hold to go on: a clicked block, a right-click on it, sneaking, and
    // nothing in either hand.
    if (block == null ||
        !ev.getAction().equals(Action.RIGHT_CLICK_BLOCK) ||
        !pl.isSneaking() ||
        !pl.getInventory().getItemInMainHand().getType().isAir() ||
        !pl.getInventory().getItemInOffHand().getType().isAir())
      return;

    if (acceptableBlocks.contains(block.getType())) {
      if (!movingBlocks.containsKey(pl.getUniqueId()))
        movingBlocks.put(pl.getUniqueId(), new Stack<>());
      movingBlocks.get(pl.getUniqueId())
          .push(
              new ChestInfo(block.getType(), ((Container) block.getState()).getSnapshotInventory().getStorageContents()));
      pl.setNoActionTicks(4);
      block.setType(Material.AIR);
      block.getState().update();
      block.getWorld().spawnParticle(Particle.TRIAL_SPAWNER_DETECTION_OMINOUS,
          block.getLocation().add(.5, .5, .5), 12, .5, .5, .5);
      pl.playSound(pl, Sound.ITEM_TRIDENT_THROW, 1f, 1f);
      pl.sendActionBar(Component.text("Picked up container #" + movingBlocks.get(pl.getUniqueId()).size()
          + ", shift + right click to place").color(NamedTextColor.AQUA));
      // Cancelling stops the right-click from also opening the container.
      ev.setCancelled(true);
    } else if (!movingBlocks.getOrDefault(pl.getUniqueId(), new Stack<>()).isEmpty()) {
      Block targetBlock = block.getRelative(ev.getBlockFace());
      // If the space is occupied, the method returns before popping, so the container stays
      // carried.
      if (!targetBlock.getType().isAir())
        return;
      pl.setNoActionTicks(4);
      ChestInfo info = movingBlocks.get(pl.getUniqueId()).pop();
      targetBlock.setType(info.type);
      Directional blockData = (Directional) targetBlock.getBlockData();
      // chests cannot face up or down, so they turn towards the player instead
      if (!info.type.equals(Material.BARREL) && ev.getBlockFace().getModY() != 0)
        blockData.setFacing(pl.getFacing().getOppositeFace());
      else
        blockData.setFacing(ev.getBlockFace());
      targetBlock.setBlockData(blockData);
      Container container = (Container) targetBlock.getState();
      container.getInventory().setContents(info.contents);
      targetBlock.getWorld().spawnParticle(Particle.SONIC_BOOM,
          targetBlock.getLocation().add(.5, .5, .5), 0, 0.0, 0.0, 0.0);
      pl.playSound(pl, Sound.ITEM_TRIDENT_RETURN, 1f, 1f);
      // The entry is already popped, so one is added back: with three carried, the stack drops to
      // two and the message reads #3.
      pl.sendActionBar(Component.text("Container #" + (movingBlocks.get(pl.getUniqueId()).size() + 1) + " is placed ;)")
          .color(NamedTextColor.AQUA));
      pl.swingMainHand();
      ev.setCancelled(true);
    }
  }
}
