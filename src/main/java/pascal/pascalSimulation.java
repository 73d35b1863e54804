/*
 * Wires a pascal model to its pascalView, sets the playback rate, lists the windows and re-applies
 * translated view texts. The pascal constructor calls this constructor once per model. The order
 * of its steps matters because the view reads the model while it is being built. setViewLocale
 * uses the same translation keys and default texts as pascalView.createControl, so the two must be
 * changed together.
 */
package pascal;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

/**
 * pascalSimulation is the main implementation of the EJS simulation
 * pascal.xml
 */
class pascalSimulation extends Simulation {
  /**
   * Creates the simulation.
   */
  public pascalSimulation(pascal _model, String viewname, Frame _frame, URL _codebase, boolean _exit) {
    this.setCodebase(_codebase);
    // Must precede the view: the pascalView constructor casts getModel() to pascal and resets
    // it.
    this.setModel(_model);
    // The model's back-reference to this simulation is in place before the view is built.
    _model._simulation = this;

    // Building the view resets the model and creates every control, so the codebase and model have
    // to be set first.
    _model._view = new pascalView(this, viewname, _frame);
    this.setView(_model._view);
    // With 15 frames per second and one step per frame, t advances 0.01 per frame. That is about
    // 0.15 per second when the rate is met, so the levels move for roughly two seconds, from near
    // t = 0.02 to 0.3.
    this.setFPS(15);
    this.setStepsPerDisplay(1);
    // Both branches turn autoplay off and reset; only the order differs, with _exit true turning
    // autoplay off before the reset.
    if (_exit) {
      this.setAutoplay(false);
      this.reset();
    }
    else {
      this.reset();
      this.setAutoplay(false);
    }
  }

  /**
   * Gets the names of the windows of the simulation.
   * @return ArrayList
   */
  public ArrayList getWindowsList() {
    ArrayList list = new ArrayList();
    // Only the visible frame is listed; the hidden _TOP_SECRET_ frame that the view creates is
    // not.
    list.add("drawingFrame");
    return list;
  }

  /**
   * Sets the translated texts of the view elements.
   */
  protected void setViewLocale() {
    getView().getElement("drawingFrame")
          .setProperty("title",translateString("View.drawingFrame.title","Pascal's Principle"))
         .setProperty("size",translateString("View.drawingFrame.size","\"600,450\""));
    // Elements with no translatable text are fetched but given no property.
    getView().getElement("drawingPanel");
    getView().getElement("arrow1");
    getView().getElement("tank1");
    getView().getElement("tank2");
    getView().getElement("arrow2");
    getView().getElement("box");
    getView().getElement("buttonsPanel")
         .setProperty("size",translateString("View.buttonsPanel.size","600,50"));
    getView().getElement("force1")
         .setProperty("format",translateString("View.force1.format","Force 1 = 0.0 N"));
    getView().getElement("area1")
         .setProperty("format",translateString("View.area1.format","Area 1 = 0.0 m2"));
    getView().getElement("force2")
         .setProperty("format",translateString("View.force2.format","Force 2 = 0.0 N"));
    getView().getElement("area2")
         .setProperty("format",translateString("View.area2.format","Area 2 = 0.0 m2"));
    getView().getElement("panel")
         .setProperty("size",translateString("View.panel.size","600,50"));
    getView().getElement("height1")
         .setProperty("format",translateString("View.height1.format","Height 1 = 0.00 m"))
         .setProperty("size",translateString("View.height1.size","250,50"));
    getView().getElement("twoStateButton")
         .setProperty("textOn",translateString("View.twoStateButton.textOn","Play"))
         .setProperty("textOff",translateString("View.twoStateButton.textOff","Reset"));
    getView().getElement("height2")
         .setProperty("format",translateString("View.height2.format","Height 2 = 0.00 m"))
         .setProperty("size",translateString("View.height2.size","250,50"));
  }




}
