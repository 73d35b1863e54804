// Stand-in for the simulation library, which no registry serves: a text field that shows a number in
// its format and takes a typed number on Enter.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private double value;
  private String format = "0.00", shown;

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      String[] parts = splitFormat(format);
      String text = field.getText().trim(), before = parts[0].trim(), after = parts[2].trim();
      if (text.startsWith(before)) text = text.substring(before.length());
      if (text.endsWith(after)) text = text.substring(0, text.length() - after.length());
      double number;
      try {
        number = Double.parseDouble(text.trim());
      } catch (NumberFormatException e) {
        return; // no number: nothing changes
      }
      shown = null; // the field shows the value again after the update, even if its text is the same
      userChange(number);
    });
  }

  public Object getObject() { return field; }

  @Override
  protected boolean set(String property, Object given) {
    if (property.equals("variable")) value = toDouble(given);
    else if (property.equals("format")) format = given.toString();
    else return false;
    String text = format(format, value);
    if (!text.equals(shown)) field.setText(shown = text);
    return true;
  }
}
