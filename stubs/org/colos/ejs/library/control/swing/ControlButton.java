// Stand-in for the EJS run-time library's ControlButton, which no registry serves:
// a JButton placed in its parent frame, that calls its actions when pushed.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();
  private String position = BorderLayout.CENTER;

  public ControlButton() { button.addActionListener(event -> fire()); }

  protected Object createObject(boolean _replaced) { return button; }

  protected void apply(String _property, String _value) {
    switch (_property) {
      case "text" -> button.setText(_value);
      case "background" -> button.setBackground(color(_value));
      case "position" -> position = Character.toUpperCase(_value.charAt(0)) + _value.substring(1); // "north" is BorderLayout.NORTH
      case "parent" -> ((ControlFrame) control.getElement(_value)).root.getContentPane().add(button, position);
    }
  }
}
