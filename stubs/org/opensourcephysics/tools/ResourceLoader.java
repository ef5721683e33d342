// Stand-in for the Open Source Physics library's ResourceLoader, which no registry serves:
// it keeps the paths where resources are searched for.
package org.opensourcephysics.tools;

import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<>();

  public static void addSearchPath(String _path) { searchPaths.add(_path); }
}
