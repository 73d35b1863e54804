package pascal;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

/** pascalApplet is the EJS simulation applet for pascal */
public class pascalApplet extends LauncherApplet {
  static {
    // Runs once when the class loads, before init() builds any OSP frame.
    OSPFrame.appletMode = true;
  }
  private Component mainComponent = null;

  /**
   * Initializes the simulation
   */
  public void init() {
    super.init();
    // Only with a parent frame is drawingFrame captured into the applet window; otherwise
    // mainComponent stays null and setParentComponent gets null.
    if ((this.getParentFrame() != null) && this.getParentFrame() instanceof Frame) {
      _model = new pascal ("drawingFrame", this.getParentFrame(), this.getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = this.captureWindow (_model.getView(),"drawingFrame");
    }
    else {
      _model = new pascal (null, null, this.getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  public Component _getMainComponent() { return mainComponent; }
  /**
   * Both delegates cast _model, so they need init() to have run first.
   */
  public void _reset() { ((pascal)_model)._reset(); }
  public void _initialize() { ((pascal)_model)._initialize(); }

  /**
   * Stop.
   */
  @SuppressWarnings("deprecation")
public void stop() {
    ((pascal)_model)._onExit();
  }
}
