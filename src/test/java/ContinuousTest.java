/*
 * Builds a Continuous lesson with init() and checks its component bounds and the colours it paints
 * into off-screen images, locating world points with the graph canvas's own xTOh and yTOv.
 */
import static org.junit.Assert.*;

import graphTools.GraphCanvas;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class ContinuousTest
{
	/**
	 * JUnit makes a new instance per test, so each test starts from a freshly initialised lesson.
	 */
	private final Continuous lesson = new Continuous();
	{	lesson.init();
	}

	@Test public void initBuildsTheLesson()
	{	assertEquals(new Rectangle(2, 2, 338, 37), lesson.getComponent(0).getBounds());
		assertEquals(new Rectangle(2, 41, 338, 338), lesson.getComponent(1).getBounds());
		assertEquals(new Rectangle(2, 381, 338, 15), lesson.getComponent(2).getBounds());
		assertEquals(new Rectangle(0, 396, 342, 25), lesson.getComponent(3).getBounds());
		assertEquals(new Dimension(338, 37), title().getSize());
	}

	@Test public void drawsTheCurveAndTheMarker()
	{	BufferedImage image = paint(graph());
		assertTrue(near(image, 0.5, 0.25, new Color(100,0,0)));
		assertTrue(near(image, 1.75, 7.359375, new Color(100,0,0)));	// right of the marker at 1.5
		assertTrue(near(image, 1.5, 5.375, Color.red));
	}

	@Test public void theScrollbarMovesH()
	{	move(75);
		assertTrue(near(paint(graph()), 0.875, 0.765625, Color.red));
		assertTrue(has(paint(title()), new Color(0,0,100)));
	}

	@Test public void atHZeroTheLimitComesFromTheSideOfH()
	{	move(160);
		move(150);
		assertTrue(has(paint(title()), new Color(0,100,0)));
		BufferedImage right = paint(graph());
		move(140);
		move(150);
		assertFalse(Arrays.equals(pixels(right), pixels(paint(graph()))));
	}

	private GraphCanvas graph()
	{	return (GraphCanvas)lesson.getComponent(1);
	}

	private GraphCanvas title()
	{	return (GraphCanvas)((Container)lesson.getComponent(0)).getComponent(0);
	}

	private void move(int value)		// as a user does: the scrollbar moves, then tells the lesson
	{	Scrollbar bar = (Scrollbar)lesson.getComponent(2);
		bar.setValue(value);
		lesson.adjustmentValueChanged(new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	private static BufferedImage paint(Component c)
	{	BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		c.paint(image.getGraphics());
		return image;
	}

	private boolean near(BufferedImage image, double x, double y, Color color)	// within a pixel of (x, y)
	{	for (int h = graph().xTOh(x) - 1; h <= graph().xTOh(x) + 1; h++)
			for (int v = graph().yTOv(y) - 1; v <= graph().yTOv(y) + 1; v++)
				if (image.getRGB(h, v) == color.getRGB()) return true;
		return false;
	}

	private static boolean has(BufferedImage image, Color color)
	{	return Arrays.stream(pixels(image)).anyMatch(rgb -> rgb == color.getRGB());
	}

	private static int[] pixels(BufferedImage image)
	{	return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}
}
