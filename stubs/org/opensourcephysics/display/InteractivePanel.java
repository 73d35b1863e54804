// Stand-in for the simulation library, which no registry serves: draws shapes in a fixed world
// rectangle.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class InteractivePanel extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Painted while the view, built outside the event thread, still adds to it. */
  private final List<Drawable> drawables = new CopyOnWriteArrayList<>();

  public InteractivePanel() { setBackground(Color.WHITE); }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public int xToPix(double x) { return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth()); }

  public int yToPix(double y) { return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight()); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
  }
}
