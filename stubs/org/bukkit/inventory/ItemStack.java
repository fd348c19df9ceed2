// Stand-in for the server API.
package org.bukkit.inventory;

import org.bukkit.*;

public record ItemStack(Material getType) {}
