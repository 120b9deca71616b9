package mathTools;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
*
*  The line of copyright notice at the bottom of a lesson.
*/
public class Copyright extends Canvas
{
	private static final String NOTICE = "Copyright (c) 2026. All rights reserved.";

	public void paint(Graphics g)
	{	g.setColor(Color.white);
		FontMetrics fm = g.getFontMetrics();
		// Centred across the width; the baseline sits half the ascent below the middle, raised 2
		// pixels.
		g.drawString(NOTICE, (getWidth() - fm.stringWidth(NOTICE))/2, (getHeight() + fm.getAscent())/2 - 2);
	}
}
