// Stand-in for the simulation library, which no registry serves: a shape an InteractivePanel draws.
package org.opensourcephysics.display;

import java.awt.Graphics2D;

public interface Drawable {
  void draw(InteractivePanel panel, Graphics2D g);
}
