// Stand-in for the EJS run-time library's View, which no registry serves:
// the members that the simulation and the model call on a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String _name);
  ControlElement getElement(String _name);
  void reset();
  void initialize();
  void update();
}
