/*
 * Builds the Swing window for the press and keeps it in step with the public fields of pascal. The
 * constructor resets the model, creates every control in createControl, then registers one
 * listener per model variable. propagateValues copies the model fields and the play state into the
 * view's named values. read(String) copies a single named value back into the model. Controls bind
 * to model variables by name through properties such as variable, level, width and y, and to model
 * methods through %...% expressions and action strings.
 */
package pascal;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.opensourcephysics.automaticcontrol.Tank;
import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * pascalView is the visualization for pascalSimulation, pascal
 */

class pascalView extends EjsControl implements View {

  private pascalSimulation _simulation = null;
  private pascal _model = null;

// VARIABLE DECLARATION
  public Component drawingFrame;
  public InteractivePanel drawingPanel;
  public InteractiveArrow arrow1;
  public Tank tank1;
  public Tank tank2;
  public InteractiveArrow arrow2;
  public InteractiveParticle box;
  public JPanel buttonsPanel;
  public JSlider force1;
  public JSlider area1;
  /**
   * force2, height1 and height2 are text fields, while force1 and both areas are sliders.
   */
  public JTextField force2;
  public JSlider area2;
  public JPanel panel;
  public JTextField height1;
  public JButton twoStateButton;
  public JTextField height2;


  @SuppressWarnings("deprecation")
public pascalView(pascalSimulation simulation, String name, Frame frame) {
    super(simulation,name,frame);
    _simulation = simulation;
    // The model must already be set on the simulation, as pascalSimulation does before calling
    // this constructor; otherwise the cast and the reset below fail.
    _model = (pascal) simulation.getModel();
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resetting first means the controls are created against the declared initial values.
    _model.reset();
    initialize();
    // Simulation updates stay off while the controls are built and first filled, and are turned
    // back on only once every control exists.
    setUpdateSimulation(false);
    try {
      // System.getProperty returns null when the property is unset; new URL then throws, and the
      // catch leaves the codebase unchanged.
      URL url = new URL(System.getProperty("jnlp.codebase"));
      setUserCodebase(url);
    } catch(Exception exc) { }
    update();
    createControl();
    update();
    setUpdateSimulation(true);
    // Each name registered here matches one branch in read(String) and one setValue in
    // propagateValues, so a new model variable needs all three.
    addListener("force1","apply(\"force1\")");
    addListener("force2","apply(\"force2\")");
    addListener("area1","apply(\"area1\")");
    addListener("area2","apply(\"area2\")");
    addListener("height1","apply(\"height1\")");
    addListener("height2","apply(\"height2\")");
    addListener("t","apply(\"t\")");
    addListener("deltat","apply(\"deltat\")");
    addListener("deltah","apply(\"deltah\")");
  }

  /**
   * The no-argument form does nothing; values come back one variable at a time through
   * read(String).
   */
  public void read() {}

  /**
   * Uses separate ifs rather than else-if, but since the names differ at most one branch runs; an
   * unknown name changes nothing.
   */
  public void read(String variable) {
    if ("force1".equals(variable)) {
      _model.force1 = getDouble("force1");
    }
    if ("force2".equals(variable)) {
      _model.force2 = getDouble("force2");
    }
    if ("area1".equals(variable)) {
      _model.area1 = getDouble("area1");
    }
    if ("area2".equals(variable)) {
      _model.area2 = getDouble("area2");
    }
    if ("height1".equals(variable)) {
      _model.height1 = getDouble("height1");
    }
    if ("height2".equals(variable)) {
      _model.height2 = getDouble("height2");
    }
    if ("t".equals(variable)) {
      _model.t = getDouble("t");
    }
    if ("deltat".equals(variable)) {
      _model.deltat = getDouble("deltat");
    }
    if ("deltah".equals(variable)) {
      _model.deltah = getDouble("deltah");
    }
  }

  public void propagateValues() {
    // _isPaused drives the enabled property of the three sliders and is the variable of
    // twoStateButton.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("force1",_model.force1);
    setValue("force2",_model.force2);
    setValue("area1",_model.area1);
    setValue("area2",_model.area2);
    setValue("height1",_model.height1);
    setValue("height2",_model.height2);
    setValue("t",_model.t);
    setValue("deltat",_model.deltat);
    setValue("deltah",_model.deltah);
  }

  private void createControl() {
    // A hidden frame that is never made visible and is left out of getWindowsList.
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_")
        .setProperty("waitForReset","true")
             .setProperty("visible","false")
             .setProperty("background","green")
             .setProperty("size","100,100")
    ;
    // Its onExit action calls _model._onExit(), the same call the applet's stop makes.
    drawingFrame = (Component)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("exit","true")
             .setProperty("onExit","_model._onExit()")
             .setProperty("waitForReset","true")
             .setProperty("title",_simulation.translateString("View.drawingFrame.title","Pascal's Principle"))
             .setProperty("layout","border")
             .setProperty("visible","true")
             .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"600,450\""))
      .getObject();
    // Fixed axes from -10 to 10 in x and -0.1 to 10 in y with autoscaling off, so the 9-unit tanks
    // and the moving levels keep a constant scale.
    drawingPanel = (InteractivePanel)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","drawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","drawingFrame")
             .setProperty("autoscaleX","false")
             .setProperty("autoscaleY","false")
             .setProperty("minimumX","-10.0")
             .setProperty("maximumX","10.0")
             .setProperty("minimumY","-0.1")
             .setProperty("maximumY","10.0")
      .getObject();
    // x = -7 matches tank1's x. y and sizey are evaluated through model methods, so the arrow's
    // length follows force1/30 and its position follows height1.
    arrow1 = (InteractiveArrow)
      addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","arrow1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","drawingPanel")
             .setProperty("x","-7")
             .setProperty("y","%_model._method_for_arrow1_y()%")
             .setProperty("sizey","%_model._method_for_arrow1_sizey()%")
             .setProperty("scalex",".05")
             .setProperty("scaley","-1")
             .setProperty("enabled","false")
             .setProperty("style","ARROW")
             .setProperty("stroke","5")
      .getObject();
    // level follows height1 and width follows area1, so moving the area1 slider widens this tank.
    tank1 = (Tank)
      addNamed("org.opensourcephysics.ejs.control.automaticcontrol.ControlTank","tank1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","drawingPanel")
             .setProperty("level","height1")
             .setProperty("x","-7")
             .setProperty("height","9")
             .setProperty("width","area1")
             .setProperty("movable","true")
             .setProperty("resizable","true")
      .getObject();
    // Same setup as tank1 at x = 5, bound to height2 and area2.
    tank2 = (Tank)
      addNamed("org.opensourcephysics.ejs.control.automaticcontrol.ControlTank","tank2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","drawingPanel")
             .setProperty("level","height2")
             .setProperty("x","5")
             .setProperty("height","9")
             .setProperty("width","area2")
             .setProperty("movable","true")
             .setProperty("resizable","true")
      .getObject();
    // Unlike arrow1, y is bound straight to height2 and only sizey comes from a model method
    // (force2/30).
    arrow2 = (InteractiveArrow)
      addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","arrow2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","drawingPanel")
             .setProperty("x","5")
             .setProperty("y","height2")
             .setProperty("sizex","1")
             .setProperty("sizey","%_model._method_for_arrow2_sizey()%")
             .setProperty("scalex","0.05")
             .setProperty("visible","true")
             .setProperty("enabled","false")
             .setProperty("color","RED")
             .setProperty("secondaryColor","RED")
             .setProperty("stroke","5")
      .getObject();
    // Position and size are fixed numbers, so the box follows no model variable.
    box = (InteractiveParticle)
      addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","box")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","drawingPanel")
             .setProperty("x","-7.5")
             .setProperty("y","0.2")
             .setProperty("sizex","12")
             .setProperty("sizey","0.4")
             .setProperty("enabled","true")
             .setProperty("style","RECTANGLE")
             .setProperty("elementposition","SOUTH_WEST")
             .setProperty("secondaryColor","BLUE")
      .getObject();
    buttonsPanel = (JPanel)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","south")
             .setProperty("parent","drawingFrame")
             .setProperty("layout","grid:1,1,1,1")
             .setProperty("size",_simulation.translateString("View.buttonsPanel.size","600,50"))
      .getObject();
    // With minimum 5, maximum 20 and 16 ticks, the marks fall every 1.0 (15 units over 15 gaps);
    // value repeats the field initializer 9.9995.
    force1 = (JSlider)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","force1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","buttonsPanel")
             .setProperty("variable","force1")
             .setProperty("value","9.9995")
             .setProperty("minimum","5")
             .setProperty("maximum","20")
             .setProperty("format",_simulation.translateString("View.force1.format","Force 1 = 0.0 N"))
             .setProperty("ticks","16")
             .setProperty("closest","true")
             .setProperty("enabled","_isPaused")
             .setProperty("foreground","BLUE")
             .setProperty("font","Dialog,PLAIN,14")
      .getObject();
    // The range 1 to 4 over 7 ticks gives marks every 0.5, and value repeats the initializer
    // 1.99996.
    area1 = (JSlider)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","area1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","buttonsPanel")
             .setProperty("variable","area1")
             .setProperty("value","1.99996")
             .setProperty("minimum","1")
             .setProperty("maximum","4")
             .setProperty("format",_simulation.translateString("View.area1.format","Area 1 = 0.0 m2"))
             .setProperty("ticks","7")
             .setProperty("closest","true")
             .setProperty("enabled","_isPaused")
             .setProperty("foreground","BLUE")
             .setProperty("font","Dialog,PLAIN,14")
      .getObject();
    // force2 is recomputed from force1 and the areas each time _constraints1 runs, so a value
    // typed here is replaced at the next update.
    force2 = (JTextField)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlParsedNumberField","force2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","buttonsPanel")
             .setProperty("variable","force2")
             .setProperty("format",_simulation.translateString("View.force2.format","Force 2 = 0.0 N"))
             .setProperty("foreground","RED")
             .setProperty("font","Dialog,PLAIN,14")
      .getObject();
    // The range 1 to 6 over 11 ticks gives marks every 0.5. Unlike force1 and area1, no initial
    // value property is set.
    area2 = (JSlider)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","area2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","buttonsPanel")
             .setProperty("variable","area2")
             .setProperty("minimum","1")
             .setProperty("maximum","6")
             .setProperty("format",_simulation.translateString("View.area2.format","Area 2 = 0.0 m2"))
             .setProperty("ticks","11")
             .setProperty("closest","true")
             .setProperty("enabled","_isPaused")
             .setProperty("foreground","RED")
             .setProperty("font","Dialog,PLAIN,14")
      .getObject();
    // Holds height1, twoStateButton and height2 at its west, center and east positions, above the
    // drawing panel.
    panel = (JPanel)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","north")
             .setProperty("parent","drawingFrame")
             .setProperty("layout","grid:1,3,2,0")
             .setProperty("size",_simulation.translateString("View.panel.size","600,50"))
      .getObject();
    // Shows height1, which _constraints1 keeps changing while deltah is nonzero, so an edited
    // value is moved again on the next update.
    height1 = (JTextField)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlParsedNumberField","height1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","west")
             .setProperty("parent","panel")
             .setProperty("variable","height1")
             .setProperty("format",_simulation.translateString("View.height1.format","Height 1 = 0.00 m"))
             .setProperty("size",_simulation.translateString("View.height1.size","250,50"))
             .setProperty("foreground","BLUE")
             .setProperty("font","Dialog,PLAIN,14")
      .getObject();
    // Bound to _isPaused; actionOn runs _play() and actionOff runs _reset() through the model's
    // _method_for_ methods.
    twoStateButton = (JButton)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlTwoStateButton","twoStateButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","panel")
             .setProperty("variable","_isPaused")
             .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","Play"))
             .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
             .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","Reset"))
             .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
      .getObject();
    // Mirrors height1 for tank 2, with the same default size and the red colour used for the tank
    // 2 controls.
    height2 = (JTextField)
      addNamed("org.opensourcephysics.ejs.control.swing.ControlParsedNumberField","height2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","east")
             .setProperty("parent","panel")
             .setProperty("variable","height2")
             .setProperty("format",_simulation.translateString("View.height2.format","Height 2 = 0.00 m"))
             .setProperty("size",_simulation.translateString("View.height2.size","250,50"))
             .setProperty("foreground","RED")
             .setProperty("font","Dialog,PLAIN,14")
      .getObject();
  }




}
