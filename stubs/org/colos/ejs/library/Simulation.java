// Stand-in for the EJS run-time library's Simulation, which no registry serves:
// it resets the model and its view and keeps their settings. Nothing in this model plays it.
package org.colos.ejs.library;

import java.net.URL;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private boolean underEjs, autoplay;
  private URL codebase;
  private int fps, stepsPerDisplay;

  public static void setPathToLibrary(String _path) { pathToLibrary = _path; }
  public void setUnderEjs(boolean _underEjs) { underEjs = _underEjs; }
  public void setCodebase(URL _codebase) { codebase = _codebase; }
  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; }
  public View getView() { return view; }
  public void setFPS(int _fps) { fps = _fps; }
  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }
  public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

  public void reset() {
    model._resetModel();
    view.reset();
    view.initialize();
    model._initializeModel();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void setLocaleItem(LocaleItem _item, boolean _recreate) {
    localeItem = _item;
    setViewLocale();
  }
  public LocaleItem getLocaleItem() { return localeItem; }
  protected void setViewLocale() { view.update(); }

  public void processArguments(String[] _arguments) { } // this model has no saved state to read
  public void recreateDescriptionPanel() { } // this model has no description pages
  public void setEnded() { } // there is no animation thread to stop
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return !isPlaying(); }
}
