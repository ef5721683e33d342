// Stand-in for the Open Source Physics library's OSPRuntime, which no registry serves:
// the look and feel of the windows, and the launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static boolean launcherMode;

  // _name is an installed look and feel's name, such as Nimbus, or a class name
  public static void setLookAndFeel(boolean _decorated, String _name) {
    JFrame.setDefaultLookAndFeelDecorated(_decorated);
    JDialog.setDefaultLookAndFeelDecorated(_decorated);
    String className = _name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
      if (info.getName().equalsIgnoreCase(_name)) className = info.getClassName();
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not found: " + _name); }
  }

  public static void setLauncherMode(boolean _launcherMode) { launcherMode = _launcherMode; }
  public static boolean isLauncherMode() { return launcherMode; }
}
