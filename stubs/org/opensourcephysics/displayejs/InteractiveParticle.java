// Stand-in for the simulation library, which no registry serves: a filled rectangle sizex by sizey,
// centred on (x, y), or with (x, y) as its lower-left corner for elementposition SOUTH_WEST.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

public class InteractiveParticle implements Drawable {
  public double x, y, sizex = 1, sizey = 1;
  public String elementposition = "CENTERED";
  public Color secondaryColor = Color.BLUE;

  public void draw(InteractivePanel panel, Graphics2D g) {
    boolean corner = "SOUTH_WEST".equals(elementposition);
    double left = corner ? x : x - sizex / 2, bottom = corner ? y : y - sizey / 2;
    int px = panel.xToPix(left), py = panel.yToPix(bottom + sizey);
    g.setColor(secondaryColor);
    g.fillRect(px, py, panel.xToPix(left + sizex) - px, panel.yToPix(bottom) - py);
  }
}
