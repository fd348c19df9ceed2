// Stand-in for the server API.
package org.bukkit.plugin.java;

import org.bukkit.*;

public class JavaPlugin {
  public Server server;
  public Server getServer() { return server; }
  public void onEnable() {}
}
