// Stand-in for the server API.
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.data.*;

public record Block(Server getWorld, int x, int y, int z) {
  public Material getType() { return getWorld.types.getOrDefault(this, Material.AIR); }
  public void setType(Material type) { getWorld.types.put(this, type); getWorld.facings.remove(this); getWorld.contents.remove(this); }
  public Container getState() { return new Container(this); }
  /**
   * Fresh data with no facing, unlike Bukkit, which returns the block's current data.
   */
  public Directional getBlockData() { return new Directional(); }
  public void setBlockData(Directional data) { getWorld.facings.put(this, data.facing); }
  public Location getLocation() { return new Location(x, y, z); }
  public Block getRelative(BlockFace face) { return new Block(getWorld, x + face.modX, y + face.modY, z + face.modZ); }
  public String toString() { return x + " " + y + " " + z + " " + getType() + " " + getWorld.facings.get(this) + " " + List.of(getState().getStorageContents()); }
}
