// Stand-in for the server API.
package org.bukkit.entity;

import java.util.*;
import net.kyori.adventure.text.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.inventory.*;

public record Player(UUID getUniqueId, boolean isSneaking, BlockFace getFacing, ItemStack getItemInMainHand, ItemStack getItemInOffHand) {
  public Player getInventory() { return this; }
  public void setNoActionTicks(int ticks) {}
  public void playSound(Player player, Sound sound, float volume, float pitch) { System.out.println(sound); }
  public void sendActionBar(Component message) { System.out.println(((TextComponent) message).content()); }
  /**
   * Does nothing, unlike Bukkit, which plays the arm swing animation.
   */
  public void swingMainHand() {}
}
