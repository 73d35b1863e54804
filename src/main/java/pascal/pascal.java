/*
 * Holds the state and per-step rules of a two-tank hydraulic press demo. Its nine public doubles
 * hold the forces, areas, levels and time, and pascalView reads and writes them by name. The
 * constructor builds a pascalSimulation, which in turn builds the view and resets this model. step
 * only advances t. update recomputes force2 from the area ratio, and moves the two levels between
 * t = 0.015 and t = 0.3. The _method_for_ methods supply arrow geometry and button actions that
 * the view invokes through expressions.
 */
package pascal;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

// Pascal
public class pascal extends AbstractModel {

  public pascalSimulation _simulation = null;
  public pascalView _view = null;
  public pascal _model = this;

  public static String _getEjsModel() { return "pascal.xml"; }

  public static ArrayList _getEjsResources() { return new ArrayList(); }

  public static void main(String[] args) {
    new pascal(args);
  }

  public pascal() {
    this(null,null,null,null,null, false);
  }

  public pascal(String[] args) {
    this(null, null, null, null, args, true);
  }

  /**
   * _permanent reaches pascalSimulation as its _exit flag; main passes true and the no-argument
   * constructor passes false.
   */
  public pascal(String _viewname, Frame _parentFrame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _permanent) {
    // SET ARGUMENTS
    __theArguments = _arguments;

    __theApplet = _applet;

    NumberFormat _formatter = NumberFormat.getInstance ();
    if (_formatter instanceof DecimalFormat) {
      DecimalFormatSymbols _symbols = ((DecimalFormat)_formatter).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((DecimalFormat)_formatter).setDecimalFormatSymbols(_symbols);
    }

    // The simulation constructor already stores itself and the new view into _simulation and
    // _view; the assignment here and the cast below set them again from what it returns.
    _simulation = new pascalSimulation(this, _viewname, _parentFrame, _codebase, _permanent);
    _view = ((pascalView)_simulation.getView());
    // Arguments are processed only once the simulation and view exist.
    _simulation.processArguments(_arguments);

  } // end of constructor


  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _problem) {
    StringBuffer _setSolverScript = new StringBuffer();
    return _setSolverScript.toString();
  }

  /** sets the external values */
  synchronized public void _externalSetValues(boolean _isInteractive, ExternalApp _app) {

  }

  /** gets the external values */
  synchronized public void _externalGetValues(boolean _isInteractive, ExternalApp _app) {

  }

// VARIABLE DECLARATION
  public double force1 = 9.9995;
  public double force2 = 20.0;
  public double area1 = 1.99996;
  public double area2 = 4.0;
  public double height1 = 4.0;
  public double height2 = 4.0;
  /**
   * t starts one deltat before zero, so the first step brings it to 0.0.
   */
  public double t = -0.01;
  public double deltat = 0.01;
  public double deltah = 0.05;

  static {
    // Runs once when the class loads, before any constructor, so resources under pascal/files
    // resolve for every instance.
    ResourceLoader.addSearchPath("pascal/files");
    ResourceLoader.addSearchPath("pascal/files/");
    ResourceLoader.addSearchPath("");
    Simulation.setPathToLibrary("../../");
  }

// INITIALIZATION CODE
  public void _initialization1() {
    height1 = 4.0;
    height2 = 4.0;
  }

// EVOLUTION CODE
  public void _evolution1() {
    // Only time advances here; the level changes live in _constraints1.
    t = t+deltat;
  }

// CONSTRAINT CODE
  public void _constraints1() {
    // Equal pressure on both pistons means force1/area1 = force2/area2. With the defaults, 9.9995
    // * (4.0 / 1.99996) is about 19.9994, close to the declared 20.0.
    force2 = force1*(area2/area1);
    // deltah is 0 before t = 0.015, 0.05 after it, and 0 again after 0.3; at exactly 0.015 no
    // branch fires and the previous value stays. With deltat 0.01, t passes -0.01, 0.0 and 0.01
    // with no movement, and the levels first move near 0.02.
    if (t<0.015) deltah = 0.00;
    if (t>0.015) deltah = 0.05;
    if (t>0.3) deltah = 0.00;
    // The drop in tank 1 is matched by a rise scaled by area1/area2, so area1*height1 +
    // area2*height2 stays fixed while the areas are unchanged. With the defaults each move is
    // -0.05 and about +0.025. Each call of this method, not each step, moves the levels.
    height1 = height1-deltah;
    height2 = height2+area1/area2*deltah;
  }

// VARIABLE METHODS
  public double _method_for_arrow1_y() {
    // The arrow base sits force1/30 above the tank 1 level; with force1 near 10 that is about 0.33
    // above height1.
    return  height1+force1/30;
  }
  public double _method_for_arrow1_sizey() {
    return  force1/30;
  }
  /**
   * With force2 near 20 this length is about 0.67, twice that of arrow1.
   */
  public double _method_for_arrow2_sizey() {
    return  force2/30;
  }

  public void _method_for_twoStateButton_actionOn() {
    _play();
  }

  public void _method_for_twoStateButton_actionOff() {
    _reset();
  }

  /** reset the model */
  synchronized public void reset() {
    // These values repeat the field initializers, so a reset returns every variable to its
    // declared start.
    force1 = 9.9995;
    force2 = 20.0;
    area1 = 1.99996;
    area2 = 4.0;
    height1 = 4.0;
    height2 = 4.0;
    t = -0.01;
    deltat = 0.01;
    deltah = 0.05;

  }

  /** initialize the model */
  synchronized public void initialize() {
    // Only the two levels are set here; t, deltah and the other variables keep whatever reset or
    // the user gave them.
    _initialization1();
    _resetSolvers();
  }

  /**
   * Advances the model
   */
  synchronized public void step() {
    _evolution1();
  }

  /** 
   * Update method. Applies the constraints.
   */
  synchronized public void update() {
    _constraints1();
  }


  public void _freeMemory() {
    System.gc();
  }

}
