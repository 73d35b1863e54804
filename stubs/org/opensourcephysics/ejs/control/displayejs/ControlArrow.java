// Stand-in for the simulation library, which no registry serves: the element of an InteractiveArrow,
// whose public fields are its properties.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  public Object getObject() { return arrow; }
}
