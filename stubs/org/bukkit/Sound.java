// Stand-in for the server API.
package org.bukkit;

public enum Sound { ITEM_TRIDENT_THROW, ITEM_TRIDENT_RETURN }
