/*
 * Draws a vertical jump from y = 1 to y = 9 in a 10 by 10 window and reads pixel (50, 50), world
 * point (5, 5): it is drawn with skipping off, and left blank with it on, since 8 exceeds half the
 * height.
 */
package graphTools;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GraphCanvasTest
{
	@Test public void skippingLeavesOutAJump()
	{	assertTrue(drawsAcrossAJump(false));
		assertFalse(drawsAcrossAJump(true));
	}

	private static boolean drawsAcrossAJump(boolean skip)
	{	GraphCanvas canvas = new GraphCanvas(100, 100);
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		canvas.setGraphics(g);
		canvas.setWindow(0, 10, 0, 10);
		canvas.skipDiscontinuities(skip);
		canvas.plot(5, 1);
		canvas.plot(5, 9);				// y jumps by more than half the window
		return image.getRGB(50, 50) == Color.white.getRGB();
	}
}
