// Stand-in for the EJS run-time library's LauncherApplet, the browser's applet launcher,
// whose host is gone: a plain applet that can take over a window of the model's view.
package org.colos.ejs.library;

import javax.swing.JApplet;
import javax.swing.JFrame;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {

  // Moves the window's content into this applet; a window without its content stays hidden
  public void captureWindow(Model _model, String _name) {
    setRootPane(((JFrame) _model.getSimulation().getView().getComponent(_name)).getRootPane());
  }
}
