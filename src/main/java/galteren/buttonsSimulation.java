/*
 * Wires a buttons model to its view and its playback settings. It registers itself and a new
 * buttonsView in the model, sets 20 frames per second and the model's steps per display, resets
 * with autoplay off, and then picks the locale. It reports "frame" as its only window.
 */
package galteren;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class buttonsSimulation extends Simulation {

  public buttonsSimulation(final buttons _model,final String _name, final Frame _frame, final URL _codebase, boolean _embedded) {
    super();
	videoUtil = new VideoUtil();

    try {
      // The code is treated as running under EJS only when osp_ejs is "true"; a refused property
      // read counts as not under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (final Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    setView(_model._view = new buttonsView(this,_name,_frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay is switched off before the reset when embedded, and after it otherwise.
    if (_embedded) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
	recreateDescriptionPanel();
    // An applet's locale parameter takes priority; otherwise the current locale item is applied
    // again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
	else
      setLocaleItem(getLocaleItem(), false);
  }

  public List<String> getWindowsList() { 
    List<String> _winList = new ArrayList<String>();
    _winList.add("frame");
    return _winList;
  }
  public String getMainWindow() { return "frame"; }
  //--------------------------------------------------------------------
  // Applies the localized properties to the view elements
  //--------------------------------------------------------------------
  protected void setViewLocale() {
    // Re-applies the title and the 458 by 70 size to the frame; the two button lookups set no
    // properties.
    getView().getElement("frame").setProperty("title","frame").setProperty("size","458,70");
    getView().getElement("button");
    getView().getElement("button2");
    super.setViewLocale();
  }

}
