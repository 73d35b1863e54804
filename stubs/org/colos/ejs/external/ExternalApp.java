// Stand-in for the simulation library, which no registry serves: the link to an external program.
package org.colos.ejs.external;

public class ExternalApp {
  /** No external program is linked, so there are no initial conditions to reset. */
  public void resetIC() {}
}
