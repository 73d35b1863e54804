// Stand-in for the simulation library, which no registry serves: the frame of a view.
package org.opensourcephysics.display;

import javax.swing.JFrame;

public class OSPFrame extends JFrame {
  /** True when the program runs in an applet host, which the program may not exit. */
  public static boolean appletMode;
}
