// Stand-in for the simulation library, which no registry serves: what the simulation needs of a view.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View {
  void update();

  ControlElement getElement(String name);
}
