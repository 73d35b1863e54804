// Stand-in for the simulation library, which no registry serves: an arrow from (x, y) by
// (sizex * scalex, sizey * scaley).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

public class InteractiveArrow implements Drawable {
  public double x, y, sizex = 1, sizey = 1, scalex = 1, scaley = 1, stroke = 1;
  public Color color = Color.BLACK;

  public void draw(InteractivePanel panel, Graphics2D g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    int x1 = panel.xToPix(x + sizex * scalex), y1 = panel.yToPix(y + sizey * scaley);
    double angle = Math.atan2(y1 - y0, x1 - x0), head = 3 * stroke;
    g.setColor(color);
    g.setStroke(new BasicStroke((float) stroke, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
    g.drawLine(x0, y0, x1, y1);
    Polygon tip = new Polygon();
    tip.addPoint(x1, y1);
    tip.addPoint((int) (x1 - head * Math.cos(angle - 0.5)), (int) (y1 - head * Math.sin(angle - 0.5)));
    tip.addPoint((int) (x1 - head * Math.cos(angle + 0.5)), (int) (y1 - head * Math.sin(angle + 0.5)));
    g.fill(tip);
  }
}
