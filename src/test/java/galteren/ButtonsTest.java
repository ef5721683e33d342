/*
 * Tests for the `buttons` model, which is driven through its Swing view: starting it, clicking its
 * two buttons and checking the text histories they build, resetting it, embedding its pane,
 * registering description pages and hosting it in an applet. Most tests build a fresh model, but
 * the look and feel and the page registry are static and persist from one test to the next.
 */
package galteren;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletStub;
import java.awt.Component;
import java.lang.reflect.Proxy;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

class ButtonsTest {

  // The model as main builds it

  @Test void startShowsTheFrameWithBothHistories() {
    buttons model = new buttons(new String[0]);
    JFrame frame = (JFrame) model._view.frame;
    assertTrue(frame.isShowing());
    assertEquals("frame", frame.getTitle());
    assertFalse(model._view.getComponent("_TOP_SECRET_").isShowing());
    assertEquals(" 1", model._view.button.getText());
    // The pattern accepts either digit, so the check holds whatever the first state is.
    assertTrue(model._view.button2.getText().matches(" [01]"));
  }

  @Test void cyanButtonAddsAOne() {
    buttons model = new buttons(new String[0]);
    model._view.button.doClick();
    assertEquals(" 1 1", model._view.button.getText());
  }

  @Test void redButtonAddsARandomState() {
    buttons model = new buttons(new String[0]);
    String before = model._view.button2.getText();
    model._view.button2.doClick();
    // Spaces are escaped because the history holds only spaces and digits; for example, " 0"
    // becomes the pattern "\ 0 [01]", which matches " 0 1".
    assertTrue(model._view.button2.getText().matches(before.replace(" ", "\\ ") + " [01]"));
  }

  // Start-up options

  @Test void lookAndFeelOption() {
    buttons._common_initialization(new String[] { "-_lookAndFeel", "Nimbus" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    // An unknown name must leave the earlier Nimbus look in place while the no-decoration option
    // still applies, so this half depends on the first call.
    buttons._common_initialization(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", "NoSuchLook" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
  }

  // The model embedded in another window

  @Test void modelPaneHoldsWorkingButtons() {
    // The pane is a JRootPane whose content pane must hold exactly two parts, with a JButton
    // first.
    JComponent pane = buttons.getModelPane(null, new JFrame());
    Component[] parts = ((JRootPane) pane).getContentPane().getComponents();
    assertEquals(2, parts.length);
    ((JButton) parts[0]).doClick();
    assertEquals(" 1 1", ((JButton) parts[0]).getText());
  }

  // Reset, and the Init Page switch

  @Test void resetAndInitPageSwitch() {
    buttons model = new buttons(new String[0]);
    model._view.button.doClick();
    model._view.button2.doClick();
    model._simulation.reset();
    assertEquals(" 1", model._view.button.getText());
    assertTrue(model._view.button2.getText().matches(" [01]"));
    model._view.button.doClick();
    // With Init Page disabled, initializing keeps the clicked history " 1 1", yet a full reset
    // still brings back " 1".
    model._setPageEnabled("Init Page", false);
    model._initializeModel();
    assertEquals(" 1 1", model.history1);
    model._simulation.reset();
    assertEquals(" 1", model.history1);
  }

  // The description-page registry

  @Test void htmlPageRegistry() {
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    buttons._addHtmlPageInfo("intro", "es", "intro_es.html", null);
    buttons._addHtmlPageInfo("intro", "_default_", "intro.html", null);
    // "x" is too short for LocaleItem.getLocaleItem, which returns null for it, so a Spanish
    // lookup matches neither that entry nor a default entry.
    buttons._addHtmlPageInfo("other", "x", "other.html", null);
    assertSame(spanish, buttons._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("es")).getLocaleItem());
    assertTrue(buttons._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(buttons._getHtmlPageClassInfo("none", spanish));
    assertNull(buttons._getHtmlPageClassInfo("other", spanish));
  }

  // The applet host

  @SuppressWarnings({ "deprecation", "removal" })
  @Test void appletCapturesTheFrameAndTakesItsLocale() {
    LauncherApplet applet = new LauncherApplet();
    // The stub answers only getParameter("locale"), with "es"; every other call returns null.
    applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { AppletStub.class },
        (proxy, method, args) -> "getParameter".equals(method.getName()) && "locale".equals(args[0]) ? "es" : null));
    buttons model = new buttons(null, null, null, applet, null, false);
    assertTrue(SwingUtilities.isDescendingFrom(model._view.button, applet));
    assertEquals(" 1", model._view.button.getText());
    // The frame stays hidden because ControlWindow shows a window only while its root pane's
    // parent is still that window, and captureWindow gives that root pane to the applet.
    assertFalse(model._view.frame.isShowing());
    assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
  }
}
