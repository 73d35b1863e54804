// Stand-in for the simulation library, which no registry serves: a button that shows textOn and runs
// actionOn while its variable is true, textOff and actionOff while it is false.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private String textOn = "", textOff = "", actionOn, actionOff;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean was = state;
      runAction(was ? actionOn : actionOff);
      userChange(!was);
    });
  }

  public Object getObject() { return button; }

  @Override
  protected boolean set(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      case "actionOn": actionOn = value.toString(); return true;
      case "actionOff": actionOff = value.toString(); return true;
      default: return false;
    }
    button.setText(state ? textOn : textOff);
    return true;
  }
}
