// Stand-in for the server API: live, so update() has nothing to write.
package org.bukkit.block;

import org.bukkit.inventory.*;

public record Container(Block block) {
  public Container getSnapshotInventory() { return this; }
  public Container getInventory() { return this; }
  public ItemStack[] getStorageContents() { return block.getWorld().contents.getOrDefault(block, new ItemStack[0]).clone(); }
  public void setContents(ItemStack[] items) { block.getWorld().contents.put(block, items.clone()); }
  public void update() {}
}
