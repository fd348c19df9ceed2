// Stand-in for the server API.
package org.bukkit.block.data;

import org.bukkit.block.*;

public class Directional {
  public BlockFace facing;
  public void setFacing(BlockFace facing) { this.facing = facing; }
}
