// Stand-in for the simulation library, which no registry serves: runs a model and refreshes its view.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.net.URL;

import javax.swing.Timer;

public class Simulation {
  private static String pathToLibrary;
  private AbstractModel model;
  private View view;
  private URL codebase;
  private Component parentComponent;
  private String[] arguments;
  private int fps = 10;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(1000 / fps, event -> tick());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setCodebase(URL url) { codebase = url; }

  public void setParentComponent(Component component) { parentComponent = component; }

  public void processArguments(String[] args) { arguments = args; }

  public void initEmersion() {}

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** The project ships no translations: the default text is the text. */
  public String translateString(String key, String text) { return text; }

  public void play() {
    timer.setDelay(1000 / fps);
    timer.start();
  }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    update();
  }

  /** Applies the model's constraints and refreshes the view. */
  public void update() {
    model.update();
    view.update();
  }

  private void tick() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  }
}
