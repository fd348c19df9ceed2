// Stand-in for the server API.
package org.bukkit;

public enum Material {
  AIR, STONE, CHEST, TRAPPED_CHEST, BARREL;
  public boolean isAir() { return this == AIR; }
}
