// Stand-in for the EJS run-time library's ControlWindow, which no registry serves:
// a window element that shows when it is visible, no longer waits for the view's reset,
// and windows are not kept hidden.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static final List<ControlWindow> windows = new ArrayList<>();
  private static boolean keepHidden;
  protected Window window;
  private boolean visible, waitingForReset;

  public static void setKeepHidden(boolean _hidden) {
    keepHidden = _hidden;
    if (!_hidden) windows.forEach(ControlWindow::show);
  }

  protected Window register(Window _window) {
    windows.add(this);
    return window = _window;
  }

  // A window whose content was moved elsewhere (into an applet) stays hidden
  private void show() {
    if (window != null) window.setVisible(visible && !waitingForReset && !keepHidden
        && ((RootPaneContainer) window).getRootPane().getParent() == window);
  }

  protected void reset() {
    waitingForReset = false;
    show();
  }

  protected void apply(String _property, String _value) {
    switch (_property) {
      case "visible" -> { visible = "true".equals(_value); show(); }
      case "waitForReset" -> { waitingForReset = "true".equals(_value); show(); }
      case "size" -> window.setSize(number(_value, 0), number(_value, 1));
      case "location" -> window.setLocation(number(_value, 0), number(_value, 1));
    }
  }

  // The number at _index of a pair "x,y"
  private static int number(String _pair, int _index) { return Integer.parseInt(_pair.split(",")[_index].trim()); }
}
