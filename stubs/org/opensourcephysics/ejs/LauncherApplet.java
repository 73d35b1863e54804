// Stand-in for the simulation library, which no registry serves: the applet that shows a simulation in
// its host's page.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  protected AbstractModel _model;
  protected Simulation _simulation;
  protected View _view;

  /** The nearest Frame around the applet, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Moves the content of the view's window into the applet; the window itself stays hidden. */
  public Component captureWindow(View view, String name) {
    JFrame window = (JFrame) view.getElement(name).getObject();
    Container content = window.getContentPane();
    window.setVisible(false);
    setContentPane(content);
    validate();
    return content;
  }
}
