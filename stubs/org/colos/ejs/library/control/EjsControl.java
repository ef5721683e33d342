// Stand-in for the EJS run-time library's EjsControl, which no registry serves:
// it holds a view's elements and variables, and calls the actions of its elements.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EjsControl {
  private final Object simulation;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<>(), values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation;
  private URL userCodebase;

  // Actions without a target go to the simulation; the element named _replaceName is built as a plain container
  public EjsControl(Object _simulation, String _replaceName, Frame _replaceOwnerFrame) {
    simulation = _simulation;
    replaceName = _replaceName;
  }

  public static void setDefaultScreen(int _screen) {
    ControlElement.defaultScreen = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[_screen].getDefaultConfiguration();
  }

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    _element.object = _element.createObject(_name.equals(replaceName));
    elements.put(_name, _element);
    return _element;
  }
  public ControlElement getElement(String _name) { return elements.get(_name); }
  public Component getComponent(String _name) { return (Component) getElement(_name).getObject(); }

  public void setValue(String _name, Object _value) { values.put(_name, _value); }
  public int getInt(String _name) { return values.get(_name) instanceof Integer value ? value : 0; }
  public String getString(String _name) { return String.valueOf(values.getOrDefault(_name, "")); }

  public void propagateValues() { }
  public void update() {
    propagateValues();
    elements.values().forEach(ControlElement::update);
  }
  public void reset() { elements.values().forEach(ControlElement::reset); }
  public void initialize() { } // no element here keeps a state to initialize

  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }
  public void setUserCodebase(URL _codebase) { userCodebase = _codebase; }
  public void addListener(String _variable, String _method) { } // no element here edits a variable
  public void addElementsMenuEntries() { } // there is no elements menu

  // Calls "target.method()", or "method()" on the simulation
  void invoke(String _action) {
    if (_action == null) return;
    int dot = _action.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(_action.substring(0, dot));
    try { target.getClass().getMethod(_action.substring(dot + 1, _action.indexOf('('))).invoke(target); }
    catch (ReflectiveOperationException exc) { exc.printStackTrace(); }
  }
}
