// Stand-in for the EJS run-time library's ControlElement, which no registry serves:
// a view element that wraps a Swing object and sets it up from named properties.
// A value written %name% links the property to the view variable of that name.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.GraphicsConfiguration;
import java.util.HashMap;
import java.util.Map;

public abstract class ControlElement {
  protected static GraphicsConfiguration defaultScreen;
  protected EjsControl control;
  Object object;
  private final Map<String, String> properties = new HashMap<>(), links = new HashMap<>();

  // The Swing object; a replaced element is built as a plain container instead of a window
  protected abstract Object createObject(boolean _replaced);
  protected abstract void apply(String _property, String _value);

  public Object getObject() { return object; }

  public ControlElement setProperty(String _property, String _value) {
    if (_value.length() > 2 && _value.startsWith("%") && _value.endsWith("%")) {
      links.put(_property, _value.substring(1, _value.length() - 1));
      _value = control.getString(links.get(_property));
    }
    properties.put(_property, _value);
    apply(_property, _value);
    return this;
  }

  void update() { links.forEach((property, variable) -> apply(property, control.getString(variable))); }

  protected void reset() { }

  protected void fire() {
    control.invoke(properties.get("action"));
    control.invoke(properties.get("_ejs_SecondAction_"));
  }

  // A colour by its name in java.awt.Color, such as CYAN or green
  protected static Color color(String _name) {
    try { return (Color) Color.class.getField(_name).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown colour: " + _name, exc); }
  }
}
