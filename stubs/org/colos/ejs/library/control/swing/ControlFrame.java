// Stand-in for the EJS run-time library's ControlFrame, which no registry serves:
// a JFrame, or a plain JRootPane when the view embeds it in another window.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JRootPane;

public class ControlFrame extends ControlWindow {
  JRootPane root;

  protected Object createObject(boolean _replaced) {
    if (_replaced) return root = new JRootPane();
    JFrame frame = new JFrame(defaultScreen);
    root = frame.getRootPane();
    return register(frame);
  }

  protected void apply(String _property, String _value) {
    switch (_property) {
      case "background" -> root.getContentPane().setBackground(color(_value));
      case "layout" -> root.getContentPane().setLayout(new BorderLayout()); // "border", the only layout used
      default -> {
        if (window == null) return; // window properties have no effect on an embedded frame
        JFrame frame = (JFrame) window;
        if ("title".equals(_property)) frame.setTitle(_value);
        else if ("exit".equals(_property)) frame.setDefaultCloseOperation("true".equals(_value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE);
        else super.apply(_property, _value);
      }
    }
  }
}
