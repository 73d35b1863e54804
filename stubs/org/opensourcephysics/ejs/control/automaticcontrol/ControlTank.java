// Stand-in for the simulation library, which no registry serves: the element of a Tank, whose public
// fields are its properties.
package org.opensourcephysics.ejs.control.automaticcontrol;

import org.opensourcephysics.automaticcontrol.Tank;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlTank extends ControlElement {
  private final Tank tank = new Tank();

  public Object getObject() { return tank; }
}
