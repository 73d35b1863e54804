// Stand-in for the simulation library, which no registry serves: a table of variables and the view
// elements bound to them.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.ejs.Simulation;

public class EjsControl {
  /** method(), target.method() or method("text"). */
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  final Map<String, Object> values = new HashMap<>();
  final Map<String, List<String>> listeners = new HashMap<>();
  /** The window that an applet captures, so it is never shown. */
  final String windowName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Simulation simulation;
  private URL userCodebase;
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUserCodebase(URL url) { userCodebase = url; }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  /** Copies the model's values into the table. */
  public void propagateValues() {}

  /** Copies one variable of the table into the model. */
  public void read(String variable) {}

  public void apply(String variable) { read(variable); }

  public void initialize() { simulation.getModel().initialize(); }

  public void updateAfterModelAction() {
    if (updateSimulation) simulation.update();
  }

  /** Refreshes the table from the model, then every element from the table. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
      element.control = this;
      element.name = name;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(className, e);
    }
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Runs an action on the target it names, or on this control, and returns its result. */
  public Object runAction(String action) {
    Matcher m = ACTION.matcher(action.trim());
    if (!m.matches()) throw new IllegalArgumentException(action);
    Object target = m.group(1) == null ? this : targets.get(m.group(1));
    try {
      return m.group(3) == null ? target.getClass().getMethod(m.group(2)).invoke(target)
          : target.getClass().getMethod(m.group(2), String.class).invoke(target, m.group(3));
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(action, e);
    }
  }
}
