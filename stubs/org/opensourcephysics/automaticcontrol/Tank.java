// Stand-in for the simulation library, which no registry serves: an open tank, width by height, its
// bottom centred on (x, 0), with liquid up to level.
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

public class Tank implements Drawable {
  public double x, width = 1, height = 1, level;

  public void draw(InteractivePanel panel, Graphics2D g) {
    int left = panel.xToPix(x - width / 2), right = panel.xToPix(x + width / 2);
    int bottom = panel.yToPix(0), top = panel.yToPix(height), surface = panel.yToPix(level);
    g.setColor(Color.CYAN);
    g.fillRect(left, surface, right - left, bottom - surface);
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(2));
    g.drawPolyline(new int[] {left, left, right, right}, new int[] {top, bottom, bottom, top}, 4);
  }
}
