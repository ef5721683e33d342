/*
 * Builds a Swing frame with two buttons and keeps four model variables in step with the view. Each
 * button's text is bound to a history string, its action calls a model method by name, and it also
 * names updateAfterModelAction() as a second action. propagateValues copies model values into the
 * view unless blockVariable has frozen a variable. read copies a named view value back into the
 * model and unfreezes it. reset restores element properties and clears every freeze.
 */
package galteren;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;

class buttonsView extends EjsControl  implements View {

  //---------------------------------------------------------------
  // References
  //---------------------------------------------------------------

// Simulation and Model references
  private buttonsSimulation  _simulation = null;
  private buttons  _model = null;

// Elements:

public Component  frame;
public JButton  button;
public JButton  button2;

  //---------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------

  public buttonsView(final buttonsSimulation _simulation,final String _vName,final Frame _vFrame) {
    // _resetModel re-enables the initialization page before the first update pulls values from the
    // model.
    super(_simulation,_vName,_vFrame);
    this._simulation = _simulation;
    this._model     = (buttons) _simulation.getModel();
    this._model._view = this;
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
     _model._resetModel(); 
    initialize();
    // Simulation updating stays off during construction and is switched back on only after the
    // elements exist and a second update has run.
    setUpdateSimulation(false);
    try {
      // Outside Java Web Start, jnlp.codebase is usually absent, so new URL(null) throws and the
      // exception is ignored.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }
    update();
    // Swing components must be built on the event dispatch thread. From any other thread, the
    // constructor blocks until creation finishes there, and failures are only printed.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
         SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { createControl(); }
         });
    } catch (InvocationTargetException ex) {
           ex.printStackTrace();
    } catch (InterruptedException ex) {
           ex.printStackTrace();
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Listeners are added only after the view is fully built, so each later change of a variable
    // triggers apply with that variable's name.
    addListener("state1","apply(\"state1\")"); 	addListener("state2","apply(\"state2\")"); 	addListener("history1","apply(\"history1\")"); 	addListener("history2","apply(\"history2\")"); 
  }

  //---------------------------------------------------------------
  // Methods
  //---------------------------------------------------------------

  public void read () { }

  /**
   * Per-variable freeze flags: false means propagateValues must not overwrite the view's value
   * with the model's.
   */
  private boolean __state1_canBeChanged__ = true;
private boolean __state2_canBeChanged__ = true;
private boolean __history1_canBeChanged__ = true;
private boolean __history2_canBeChanged__ = true;

  public void read (String _name) {
    // Pulls one view value into the model and clears its freeze; an unknown name does nothing.
    if ("state1".equals(_name)) { _model.state1 = getInt("state1"); __state1_canBeChanged__ = true;  }
    if ("state2".equals(_name)) { _model.state2 = getInt("state2"); __state2_canBeChanged__ = true;  }
    if ("history1".equals(_name)) { _model.history1 = getString("history1"); __history1_canBeChanged__ = true;  }
    if ("history2".equals(_name)) { _model.history2 = getString("history2"); __history2_canBeChanged__ = true;  }
  }

  public void propagateValues() {
    // Play and pause flags are always pushed. For example, after blockVariable("state1"), state1
    // is skipped here until read("state1") or reset runs.
    setValue("_isPlaying",_simulation.isPlaying()); 
    setValue("_isPaused",_simulation.isPaused()); 
    if (__state1_canBeChanged__) { setValue("state1",   _model.state1); } 
if (__state2_canBeChanged__) { setValue("state2",   _model.state2); } 
if (__history1_canBeChanged__) { setValue("history1",   _model.history1); } 
if (__history2_canBeChanged__) { setValue("history2",   _model.history2); } 
  }

  /**
   * Freezes a variable so that its view value survives propagateValues until read or reset clears
   * the freeze.
   */
  public void blockVariable(String _varName) {
    if ("state1".equals(_varName)) __state1_canBeChanged__ = false;
    if ("state2".equals(_varName)) __state2_canBeChanged__ = false;
    if ("history1".equals(_varName)) __history1_canBeChanged__ = false;
    if ("history2".equals(_varName)) __history2_canBeChanged__ = false;
  }

  //---------------------------------------------------------------
  // Creation of the view elements
  //---------------------------------------------------------------

  private void createControl() {


    // Element _TOP_SECRET_
    addElement(new ControlFrame(),"_TOP_SECRET_")
               .setProperty("waitForReset","true")
               .setProperty("visible","false")
               .setProperty("background","green")
               .setProperty("size","100,100");

    // Element frame
    frame = (Component)    addElement(new ControlFrame(),"frame")
               .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
               .setProperty("exit","true")
               .setProperty("waitForReset","true")
               .setProperty("title","frame")
               .setProperty("layout","border")
               .setProperty("visible","true")
               .setProperty("location","53,294")
               .setProperty("size","458,70")
               .getObject();

    // Element button
    button = (JButton)    addElement(new ControlButton(),"button")
               .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
               .setProperty("position","north")
               .setProperty("parent","frame")
               .setProperty("text","%history1%")
               .setProperty("action","_model._method_for_button_action()")
               .setProperty("background","CYAN")
               .getObject();

    // Element button2
    button2 = (JButton)    addElement(new ControlButton(),"button2")
               .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
               .setProperty("position","south")
               .setProperty("parent","frame")
               .setProperty("text","%history2%")
               .setProperty("action","_model._method_for_button2_action()")
               .setProperty("background","RED")
               .getObject();
  }

  /**
   * Restores the title, visibility and colours set at creation, clears every freeze, and then lets
   * the base class reset.
   */
  public void reset() {
    getElement("frame").setProperty("title","frame").setProperty("visible","true");
    getElement("button").setProperty("background","CYAN");
    getElement("button2").setProperty("background","RED");
    __state1_canBeChanged__ = true;
    __state2_canBeChanged__ = true;
    __history1_canBeChanged__ = true;
    __history2_canBeChanged__ = true;
    super.reset();
  }

}
