/*
 * Drives the model through its Swing view, built as main builds it. Each test starts with a fresh
 * model, and its window must be showing. The Play/Reset button, sliders, number fields and drawing
 * are checked against the model's fields and the constraints that derive force 2 and the heights.
 * close pauses the simulation before disposing the window, so no timer keeps stepping into the
 * next test.
 */
package pascal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.opensourcephysics.display.OSPFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class pascalTest {
  private pascal model;
  private pascalView view;

  @Before
  public void start() {
    // The String[] constructor builds the model as permanent and opens its window.
    model = new pascal(new String[0]); // as main builds it
    view = model._view;
  }

  @After
  public void close() {
    // Pausing first stops the timer stepping a model whose window is going away.
    model._simulation.pause();
    ((Window) view.drawingFrame).dispose();
  }

  @Test
  public void startOpensTheWindowWithTheModelValues() {
    Frame frame = (Frame) view.drawingFrame;
    assertEquals("Pascal's Principle", frame.getTitle());
    assertTrue(frame.isShowing());
    assertTrue(SwingUtilities.isDescendingFrom(view.height1, frame));
    assertEquals("Height 1 = 4.00 m", view.height1.getText());
    assertEquals("Force 2 = 20.0 N", view.force2.getText());
    assertEquals("Play", view.twoStateButton.getText());
  }

  @Test
  public void playLetsTheLiquidFlowUntilTPasses03() throws Exception {
    // The total liquid volume, area1 × height1 + area2 × height2, must survive the flow.
    double volume = model.area1 * model.height1 + model.area2 * model.height2;
    onEventThread(view.twoStateButton::doClick);
    // Past t = 0.3 the constraints set deltah to 0, so the heights have stopped changing.
    waitUntil(() -> model.t > 0.35);
    onEventThread(() -> {
      // 2.6 is 4.0 less 28 decrements of 0.05.
      assertEquals(2.6, model.height1, 1e-9);
      // The volume holds because height 2 gains area1/area2 × deltah for every deltah height 1
      // loses.
      assertEquals(volume, model.area1 * model.height1 + model.area2 * model.height2, 1e-9);
      assertEquals("Height 1 = 2.60 m", view.height1.getText());
      assertEquals("Reset", view.twoStateButton.getText());
      // While playing, the force and area sliders are disabled.
      assertFalse(view.force1.isEnabled() || view.area1.isEnabled() || view.area2.isEnabled());
    });
  }

  @Test
  public void resetPausesAndRestoresTheDefaults() throws Exception {
    onEventThread(view.twoStateButton::doClick);
    waitUntil(() -> model.height1 < 4);
    // The second click is the button's Reset side, which pauses and restores the defaults.
    onEventThread(view.twoStateButton::doClick);
    onEventThread(() -> {
      assertTrue(model._simulation.isPaused());
      assertEquals("Height 1 = 4.00 m", view.height1.getText());
      assertEquals("Height 2 = 4.00 m", view.height2.getText());
      assertEquals("Play", view.twoStateButton.getText());
      assertTrue(view.force1.isEnabled());
    });
  }

  @Test
  public void force1SliderRecomputesForce2() {
    // The 16 positions are 1 N apart, so position 10 gives 15 N, and 15 × 4 / 1.99996 shows as
    // 30.0.
    view.force1.setValue(10); // the 11th of 16 positions over 5..20 N
    assertEquals(15.0, model.force1, 1e-9);
    assertEquals("Force 2 = 30.0 N", view.force2.getText());
  }

  @Test
  public void areaSlidersChangeForce2AndTheTanks() {
    // The positions are 0.5 apart, so position 10 gives 6, and 9.9995 × 6 / 1.99996 rounds to
    // 30.0.
    view.area2.setValue(10); // the last of 11 positions over 1..6
    assertEquals(6.0, model.area2, 1e-9);
    assertEquals("Force 2 = 30.0 N", view.force2.getText());
    assertEquals(6.0, view.tank2.width, 1e-9);
    // Position 4 gives 1 + 4 × 0.5 = 3, and 9.9995 × 6 / 3 shows as 20.0.
    view.area1.setValue(4); // 3 m2
    assertEquals(3.0, view.tank1.width, 1e-9);
    assertEquals("Force 2 = 20.0 N", view.force2.getText());
  }

  @Test
  public void numberFieldsTakeANumberAndEnter() {
    type(view.height1, "3");
    assertEquals(3.0, model.height1, 1e-9);
    assertEquals("Height 1 = 3.00 m", view.height1.getText());
    // Text that is not a number leaves the variable as it was.
    type(view.height1, "abc");
    assertEquals(3.0, model.height1, 1e-9);
    // The number is read out of the formatted text as well.
    type(view.height2, "Height 2 = 2.5 m");
    assertEquals(2.5, model.height2, 1e-9);
    // force1 × area2 / area1 overwrites the typed 50 at once.
    type(view.force2, "50"); // the constraints recompute force 2 at once
    assertEquals(20.0, model.force2, 0.01);
    assertEquals("Force 2 = 20.0 N", view.force2.getText());
  }

  @Test
  public void drawingFollowsTheModelWhilePlaying() throws Exception {
    onEventThread(view.twoStateButton::doClick);
    waitUntil(() -> model.height1 < 3.5);
    onEventThread(() -> {
      assertEquals(model.height1, view.tank1.level, 1e-9);
      assertEquals(model.height2, view.tank2.level, 1e-9);
      // The arrow tip is y + sizey × scaley, so it must sit on the liquid surface of tank 1.
      assertEquals(view.tank1.level, view.arrow1.y + view.arrow1.sizey * view.arrow1.scaley, 1e-9);
      assertEquals(model.force2 / 30, view.arrow2.sizey, 1e-9);
    });
  }

  @Test
  public void closingInAppletModePausesWithoutExiting() throws Exception {
    OSPFrame.appletMode = true;
    onEventThread(view.twoStateButton::doClick);
    Window frame = (Window) view.drawingFrame;
    // A close request must only pause here, since exiting would end the whole test run.
    onEventThread(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isPaused());
  }

  private static void type(JTextField field, String text) {
    // Posting the action event acts as pressing Enter after typing.
    field.setText(text);
    field.postActionEvent();
  }

  private static void onEventThread(Runnable action) throws Exception {
    // invokeAndWait rethrows an assertion failure inside the action as an
    // InvocationTargetException, so it still fails the test.
    SwingUtilities.invokeAndWait(action);
  }

  private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // The condition is polled up to 250 times, 20 ms apart (about 5 s), then asserted once more so
    // a timeout fails.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) Thread.sleep(20);
    assertTrue(condition.getAsBoolean());
  }
}
