// Stand-in for the simulation library, which no registry serves: a panel that draws its shapes in the
// world from minimumX..maximumX, minimumY..maximumY.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlDrawingPanel extends ControlElement {
  private final InteractivePanel panel = new InteractivePanel();

  public Object getObject() { return panel; }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
