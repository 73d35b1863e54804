// Stand-in for the simulation library, which no registry serves: a slider with ticks positions from
// minimum to maximum, its formatted value in a titled border.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Maps slider positions 0..ticks-1 linearly onto minimum..maximum; the refreshing flag keeps set's
 * own setValue from being reported back as a user change.
 */
public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider();
  private double value, minimum, maximum = 1;
  private int ticks = 101;
  private String format = "0.00", shown;
  private boolean refreshing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!refreshing) userChange(minimum + slider.getValue() * (maximum - minimum) / (ticks - 1));
    });
  }

  public Object getObject() { return slider; }

  @Override
  protected boolean set(String property, Object given) {
    switch (property) {
      case "variable": case "value": value = toDouble(given); break;
      case "minimum": minimum = toDouble(given); break;
      case "maximum": maximum = toDouble(given); break;
      case "ticks": ticks = (int) toDouble(given); break;
      case "format": format = given.toString(); break;
      default: return false;
    }
    refreshing = true;
    slider.setMaximum(ticks - 1);
    slider.setValue((int) Math.round((value - minimum) * (ticks - 1) / (maximum - minimum)));
    String title = format(format, value);
    if (!title.equals(shown)) slider.setBorder(BorderFactory.createTitledBorder(shown = title));
    refreshing = false;
    return true;
  }
}
