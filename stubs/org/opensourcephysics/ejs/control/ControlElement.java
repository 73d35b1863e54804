// Stand-in for the simulation library, which no registry serves: a view element whose properties are
// constants, variables of the control's table or %target.method()% expressions.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

public abstract class ControlElement {
  /** The DecimalFormat pattern in a format: the first run of 0 # . , */
  private static final Pattern NUMBER = Pattern.compile("[0#.,]+");
  EjsControl control;
  String name;
  private String variable, secondAction, position;
  /** Property to the variable or %expression% it follows. */
  private final Map<String, String> bound = new LinkedHashMap<>();

  public abstract Object getObject();

  /** Sets a property of this kind of element; false leaves it to the shared ones. */
  protected boolean set(String property, Object value) { return false; }

  public ControlElement setProperty(String property, String value) {
    if (property.equals("_ejs_SecondAction_")) secondAction = value;
    else if (value.startsWith("%") || control.values.containsKey(value)) {
      bound.put(property, value);
      if (property.equals("variable")) variable = value;
    }
    else apply(property, value.replaceAll("^\"|\"$", ""));
    return this;
  }

  /** Re-reads what the element is bound to; a refresh is never a user change. */
  protected void refresh() {
    for (Map.Entry<String, String> entry : bound.entrySet()) {
      String source = entry.getValue();
      apply(entry.getKey(), source.startsWith("%") ? control.runAction(source.substring(1, source.length() - 1))
          : control.values.get(source));
    }
  }

  /** The user changed the element's value: writes the variable, runs its listeners, then the second action. */
  protected void userChange(Object value) {
    control.values.put(variable, value);
    for (String action : control.listeners.getOrDefault(variable, List.of())) control.runAction(action);
    runAction(secondAction);
  }

  protected void runAction(String action) {
    if (action != null) control.runAction(action);
  }

  private void apply(String property, Object value) {
    if (set(property, value)) return;
    Object object = getObject();
    String text = value.toString();
    try {
      if (property.equals("position")) position = text.substring(0, 1).toUpperCase() + text.substring(1);
      else if (property.equals("parent")) addTo(control.getElement(text).getObject());
      else if (!(object instanceof Component) || !setShared((Component) object, property, value, text)) {
        Field field = object.getClass().getField(property);
        field.set(object, field.getType() == Color.class ? color(text) : field.getType() == String.class ? text : toDouble(value));
      }
    } catch (ReflectiveOperationException e) {
      // a property this element doesn't have: nobody needs it
    }
  }

  private void addTo(Object parent) {
    if (getObject() instanceof Drawable) {
      ((InteractivePanel) parent).addDrawable((Drawable) getObject());
      return;
    }
    ((Container) parent).add((Component) getObject(), position);
    ((Container) parent).validate();
  }

  private boolean setShared(Component c, String property, Object value, String text) throws ReflectiveOperationException {
    switch (property) {
      case "size":
        String[] size = text.split(",");
        Dimension dimension = new Dimension(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        if (c instanceof Window) c.setSize(dimension);
        else c.setPreferredSize(dimension);
        return true;
      case "foreground": c.setForeground(color(text)); return true;
      case "background": c.setBackground(color(text)); return true;
      case "font":
        String[] font = text.split(",");
        c.setFont(new Font(font[0], Font.class.getField(font[1]).getInt(null), Integer.parseInt(font[2])));
        return true;
      case "enabled": c.setEnabled(toBoolean(value)); return true;
      case "visible": c.setVisible(toBoolean(value) && !name.equals(control.windowName)); return true;
      case "title": ((Frame) c).setTitle(text); return true;
      case "layout":
        String[] grid = text.split("[:,]");
        ((Container) c).setLayout(grid[0].equals("grid") ? new GridLayout(Integer.parseInt(grid[1]),
            Integer.parseInt(grid[2]), Integer.parseInt(grid[3]), Integer.parseInt(grid[4])) : new BorderLayout());
        return true;
      default: return false;
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  private static Color color(String name) throws ReflectiveOperationException {
    return (Color) Color.class.getField(name).get(null);
  }

  /** Splits a format such as "Force 1 = 0.0 N" into the text before, the DecimalFormat pattern and the text after. */
  protected static String[] splitFormat(String format) {
    Matcher m = NUMBER.matcher(format);
    m.find();
    return new String[] {format.substring(0, m.start()), m.group(), format.substring(m.end())};
  }

  protected static String format(String format, double value) {
    String[] parts = splitFormat(format);
    return parts[0] + new DecimalFormat(parts[1], DecimalFormatSymbols.getInstance(Locale.US)).format(value) + parts[2];
  }
}
