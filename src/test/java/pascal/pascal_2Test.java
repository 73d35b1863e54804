package pascal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class pascal_2Test {
  private pascal_2 model;
  private pascalView view;

  @Before
  public void start() {
    model = new pascal_2(new String[0]); // as main builds it
    view = model._view;
  }

  @After
  public void close() {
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
}
