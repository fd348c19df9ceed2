/*
 * Feeds six scripted clicks to the stubbed server on standard input, captures what it prints, and
 * checks for the chest facing south holding stone and an ending with a barrel facing down under
 * stone.
 */
package dev.huey.portablechests;

import java.io.*;

import org.bukkit.Server;

public class PortableChestsTest {

  public void testPickUpSeveralAndPlaceLastFirst() throws Exception {
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    // clicks 1 and 3 do nothing: nothing carried, no room
    System.setIn(new ByteArrayInputStream("0 0 0 EAST 2 1 0 UP 0 0 0 UP 0 1 0 UP 0 0 0 UP 0 0 0 DOWN".getBytes()));
    Server.main(null);
    assert printed.toString().contains("0 1 0 CHEST SOUTH [ItemStack[getType=STONE]]") && printed.toString().endsWith("#1 is placed ;)\n0 0 0 STONE null []\n0 -1 0 BARREL DOWN []\n");
  }
}
