// Stand-in for the server API; a click has no effect here to cancel.
package org.bukkit.event.player;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;

public record PlayerInteractEvent(Player getPlayer, Action getAction, Block getClickedBlock, BlockFace getBlockFace) {
  public void setCancelled(boolean cancel) {}
}
