// Stand-in for the simulation library, which no registry serves: a window; with exit true, closing
// it runs onExit and then ends the program, unless it runs in an applet host.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final OSPFrame frame = new OSPFrame();
  private boolean exit;
  private String onExit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        runAction(onExit);
        if (!OSPFrame.appletMode) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  @Override
  protected boolean set(String property, Object value) {
    if (property.equals("exit")) exit = toBoolean(value);
    else if (property.equals("onExit")) onExit = value.toString();
    else return false;
    return true;
  }
}
