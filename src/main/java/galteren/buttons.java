/*
 * Holds the state of a two-button model: pressing the first button always records a 1, and
 * pressing the second records a random 0 or 1, each appended to its own history string. The
 * constructor builds a buttonsSimulation, which creates the buttonsView and stores both back into
 * this model. The view then reads state1, state2, history1 and history2 through listeners.
 * _initialization1 clears both histories and presses each button once. Static code keeps a table
 * of localized HTML page info and parses launch options before any model is built.
 */
package galteren;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

//--------------------------------------------------------------
//Class buttons
//--------------------------------------------------------------

public class buttons extends Model {

  //---------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------

  public buttons (final String _name, final Frame _frame, final URL _codebase,final LauncherApplet _applet, final String[] _arguments, final boolean _embedded) {
    super();
    // Control windows stay hidden while the simulation and view are built and the arguments are
    // applied, and are shown again at the end of the constructor.
    ControlWindow.setKeepHidden(true);
    __theArguments        = _arguments;
    __theApplet           = _applet;
    // Numbers have to be input as in English, regardless of the locale.
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat)
      ((DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation constructor creates the view and writes both _simulation and _view into this
    // model, so the view is fetched from the simulation afterwards.
    _simulation      = new buttonsSimulation(this,_name,_frame,_codebase,_embedded);
    _view            = (buttonsView) _simulation.getView();
    // Arguments are applied only once the simulation and view both exist.
    _simulation.processArguments(_arguments);
    ControlWindow.setKeepHidden(false);
  }

  /**
   * The no-argument form builds a standalone, non-embedded model; the array form, used by main,
   * marks the model as embedded.
   */
  public buttons () { this(null,null,null,null,null,false); }
  public buttons (final String[] _arguments) { this(null,null,null,null,_arguments,true); }

  //---------------------------------------------------------------
  // Basic methods
  //---------------------------------------------------------------

  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public Simulation _getSimulation() { return _simulation; }
  public View _getView() { return _view; }
  /**
   * The model takes one step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  //---------------------------------------------------------------
  // Simulation initialization/reset
  //---------------------------------------------------------------

  public void _resetModel() { _isEnabled_initialization1 = true; }
  public void _initializeSolvers() { }
  /**
   * The break flag is cleared first, so a break requested during _initialization1 returns before
   * the solvers are initialized.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  //---------------------------------------------------------------
  //This contains methods for the solvers and reset of the solvers
  //---------------------------------------------------------------

  public void _automaticResetSolvers() { }
  public void _resetSolvers() { }

  //---------------------------------------------------------------
  // Simulation calculation
  //---------------------------------------------------------------

  public void _stepModel() { __shouldBreak = false; }
  public void _updateModel() { __shouldBreak = false; }

  //---------------------------------------------------------------
  // Termination
  //---------------------------------------------------------------

  public void _freeMemory() {
    getSimulation().setEnded();
    System.gc();
  }


  //-----------------------------------------------------------------
  //This contains all the static stuff.
  //-----------------------------------------------------------------

  //------------------------------------------------------
  // Methods:  LocaleResource
  //------------------------------------------------------

  static {
    // The page table is created in the class initializer, so _addHtmlPageInfo can be called before
    // any instance exists.
    __translatorUtil = new TranslatorUtil();
	__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }


	/**
	 * Maps an HTML page key to the set of localized variants of that page.
	 */
	private static Map<String, Set<HtmlPageInfo> > __htmlPagesMap;
	/**
	 * Creates the key's set on first use. A locale string that LocaleItem cannot resolve gives a
	 * null item and is dropped, but the empty set stays registered.
	 */
	public static void _addHtmlPageInfo(String htmlKey, String localeItemStr, String urlStr, String siteStr) {
		Set<HtmlPageInfo> theSetHpi = __htmlPagesMap.get(htmlKey);
		if (theSetHpi == null) {
			theSetHpi = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(htmlKey, theSetHpi);
		}
		LocaleItem li = LocaleItem.getLocaleItem(localeItemStr);
		if (li != null) theSetHpi.add(new HtmlPageInfo(li, urlStr, siteStr));
	}
	/**
	 * Returns the page whose locale equals the requested one as soon as it is found. Otherwise it
	 * returns the last default-locale page met during the scan, or null if there is none. For
	 * example, with a default entry and a matching entry, the matching one is returned; with only
	 * the default entry, the default is returned.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String htmlKey, LocaleItem localeItem) {
		Set<HtmlPageInfo> theSetHpi = __htmlPagesMap.get(htmlKey);
		if (theSetHpi==null) return null;
		HtmlPageInfo ret = null;
		for (Iterator<HtmlPageInfo> iter = theSetHpi.iterator(); iter.hasNext(); ) {
			HtmlPageInfo item = iter.next();
			if (item.getLocaleItem().isDefaultItem()) ret = item;
			if (item.getLocaleItem().equals(localeItem)) return item;
		}
		return ret;
	}
	public HtmlPageInfo _getHtmlPageInfo(final String key, final LocaleItem item) { return _getHtmlPageClassInfo(key, item); }




  //---------------------------------------------------------------
  // Model Description
  //---------------------------------------------------------------

  public static String _getEjsModel() { return "/buttons.ejs"; }
  public static String _getModelDirectory() { return ""; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(458,93); }
  /**
   * A fresh empty set is returned on each call, so the model declares no extra resources.
   */
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  //---------------------------------------------------------------
  // Common initialization
  //---------------------------------------------------------------

  public String _getClassEjsModel() { return _getEjsModel(); }
  /**
   * Parses launch options and sets the look and feel, the resource search path, launcher mode, the
   * library path and the default screen. As written it always returns true.
   */
  public static boolean _common_initialization(final String[] _arguments) {
    String av_lookAndFeel     = null;
    boolean av_decoratedWindows = true;
    if (_arguments != null) {
      for (int k=0; k < _arguments.length;k++){
        // -_lookAndFeel takes the next argument as its value and advances k past it. For example,
        // {"-_lookAndFeel","x"} sets the value to "x" and the loop ends.
        if (_arguments[k].equals("-_lookAndFeel")) av_lookAndFeel = _arguments[++k];
        else if (_arguments[k].equals("-_decorateWindows")) av_decoratedWindows = true;
        else if (_arguments[k].equals("-_doNotDecorateWindows")) av_decoratedWindows = false;
      }
    }
    // The decoration choice takes effect only when a look and feel is given.
    if (av_lookAndFeel!=null)  OSPRuntime.setLookAndFeel(av_decoratedWindows,av_lookAndFeel);
    ResourceLoader.addSearchPath(".");
    // Init the pathToLibrary
    boolean av_autoResetPathToLibrary = true;
    boolean av_OsProperty = false;
    try {
      // Property reads are wrapped because a security manager can refuse them; a refusal leaves
      // the defaults in place.
      if ("true".equals(System.getProperty("org.osp.launcher")))  OSPRuntime.setLauncherMode(true);
    } catch (final Exception e) { }
    try {
      av_OsProperty = (System.getProperty("osp_ejs")!=null);
      // When osp_ejs is set, the library path is set here and the automatic set at the end is
      // skipped. If reading the property throws, the path is set at the end instead.
      if (av_OsProperty) {
        av_autoResetPathToLibrary = false;
        Simulation.setPathToLibrary("E:/Documents/EJS_4.3.7/bin/config/");
      }
    } catch (final Exception ex) { av_autoResetPathToLibrary = true; }
    try {
      // A missing or non-numeric screen property makes parseInt throw, and the default screen is
      // kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (final Exception ex) { }
    if (av_autoResetPathToLibrary) Simulation.setPathToLibrary("E:/Documents/EJS_4.3.7/bin/config/");
    return true;
  }
  public static void main(final String[] _arguments) {
    // In launcher mode a failed initialization returns quietly instead of exiting the shared JVM.
    if (!_common_initialization(_arguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new buttons(_arguments);
  }
  public static JComponent getModelPane(final String[] _arguments, final JFrame _frame) {
    if (!_common_initialization(_arguments)) return null;
	// The model is built as embedded inside the given frame, so its "frame" element can be handed
	// back as a component to place elsewhere.
	buttons _the_model = new buttons("frame",_frame,null,null,_arguments,true);
    return (JComponent) _the_model._getView().getComponent("frame");
  }

  //---------------------------------------------------------------
  // Variable declarations 1
  //---------------------------------------------------------------

  public buttonsSimulation _simulation = null;
  public buttonsView _view = null;
  public buttons _model = this;

  /**
   * state1 becomes 1 on every press; state2 holds 0 or 1.
   */
  public int state1;
  public int state2;
  /**
   * Each press appends a space and the value, so two presses of the first button give " 1 1".
   */
  public String history1 = "";
  public String history2 = "";

  //---------------------------------------------------------------
  //InitializationGroups
  //---------------------------------------------------------------

  private boolean _isEnabled_initialization1 = true;
  /**
   * Only "Init Page" is recognised; any other name prints a warning and changes nothing.
   */
  public void _setPageEnabled(String _name, boolean _enabled) {
    boolean _found = false;
    if ("Init Page".equals(_name)) {
      _isEnabled_initialization1 = _enabled;
      _found = true;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_name);
  }

  //---------------------------------------------------------------
  // Methods
  //---------------------------------------------------------------

  public void _initialization1() {
    // Both histories are cleared before the two presses, so after initialization each holds
    // exactly one entry, for example history1 is " 1".
    history1 = "";
    history2 = "";
    pushButton1();
    pushButton2();
  }

  public void pushButton1() {
    state1 = 1;
    history1 += " "+Integer.toString(state1);
  }

  public void pushButton2() {
    // Math.random() lies in [0,1), so 2*random lies in [0,2) and the int cast gives 0 or 1. For
    // example, 0.73 becomes 1.46, which casts to 1.
    state2 = 0+(int)(2*Math.random());
    history2 += " "+Integer.toString(state2);
  }

  /**
   * Invoked by name from the first button's action property string in the view.
   */
  public void _method_for_button_action() {
    pushButton1();
  }

  public void _method_for_button2_action() {
    pushButton2();
  }

  //---------------------------------------------------------------
  // Static initialization
  //---------------------------------------------------------------

  static {
    try {
      // The empty default keeps toLowerCase from failing when os.name is absent. On macOS, the
      // menu bar moves to the top of the screen and the application menu is named buttons.
      if (System.getProperty("os.name","").toLowerCase().startsWith("mac")) {
        System.setProperty("apple.laf.useScreenMenuBar", "true");
        System.setProperty("com.apple.mrj.application.apple.menu.about.name", "buttons");
      }
    } catch (final Exception ignored) { }
  }

}
