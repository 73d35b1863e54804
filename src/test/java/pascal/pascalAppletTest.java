/*
 * Tests that an applet of this simulation, whose init runs inside a host Frame, moves the view
 * into itself instead of showing its own "Pascal's Principle" window, and that stop halts
 * playback. Without an enclosing Frame, init gives no main component and the window opens on
 * screen. Both tests share the null-answering host stub and look windows up by title through
 * showingWindow.
 */
package pascal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The java.applet types used here are deprecated for removal, so the warnings are suppressed for
 * the whole class.
 */
@SuppressWarnings("removal")
public class pascalAppletTest {
  /** The host's part: no codebase, document or parameters. */
  private static final AppletStub HOST = (AppletStub) Proxy.newProxyInstance(
      AppletStub.class.getClassLoader(), new Class<?>[] {AppletStub.class}, (proxy, method, args) -> null);

  @Test
  public void initInAFrameCapturesTheViewAndStopPauses() throws Exception {
    pascalApplet applet = new pascalApplet();
    // Every AppletStub method answers null, so the applet sees no parameters or codebase.
    applet.setStub(HOST);
    Frame host = new Frame();
    // The Frame is never shown; it only gives init an enclosing Frame, which is what separates
    // this test from the next.
    host.add(applet);
    applet.init();
    Component main = applet._getMainComponent();
    assertNotNull(main);
    assertTrue(SwingUtilities.isDescendingFrom(main, applet));
    // Null here means the view's window was captured rather than opened.
    assertNull(showingWindow());
    JButton play = find(applet, JButton.class);
    // This relies on the view's layout putting the height 1 field first beside the Play button.
    JTextField height1 = (JTextField) play.getParent().getComponent(0);
    SwingUtilities.invokeAndWait(play::doClick);
    applet.stop();
    // Once t passes 0.015, each further step lowers height 1 by 0.05, so continued playing would
    // change the text below.
    Thread.sleep(500); // several frames, had it gone on playing
    assertEquals("Height 1 = 4.00 m", height1.getText());
    host.dispose();
  }

  @Test
  public void initWithoutAFrameOpensTheWindow() {
    pascalApplet applet = new pascalApplet();
    applet.setStub(HOST);
    applet.init();
    // With no enclosing Frame nothing is captured, so the applet has no main component.
    assertNull(applet._getMainComponent());
    Frame window = showingWindow();
    assertNotNull(window);
    applet.stop();
    // Disposing the window keeps it out of showingWindow in later tests.
    window.dispose();
  }

  private static Frame showingWindow() {
    // Gives the first showing frame with the view's title, or null if there is none.
    return Arrays.stream(Frame.getFrames())
        .filter(frame -> frame.isShowing() && "Pascal's Principle".equals(frame.getTitle()))
        .findFirst().orElse(null);
  }

  /** The first component of that type inside the container. */
  private static <T extends Component> T find(Container container, Class<T> type) {
    // The search is depth-first, so a match in an earlier child's subtree beats a later sibling.
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) return type.cast(c);
      T found = c instanceof Container ? find((Container) c, type) : null;
      if (found != null) return found;
    }
    return null;
  }
}
