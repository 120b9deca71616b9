package graphTools;

import java.awt.Canvas;
import java.awt.Graphics;

/**
*
*  A Canvas with world coordinates (y upward) and a pen, on which graphs are drawn.
*/
public class GraphCanvas extends Canvas
{
	protected boolean ghostRectangles;		// nothing in this product turns them on
	/**
	 * Must be set before any drawing member runs; until then they fail on a null Graphics.
	 */
	private Graphics g;						// what every drawing member draws with
	private double xMin, xMax, yMin, yMax;	// the world rectangle that the canvas shows
	private double penX, penY;				// where the pen is
	private boolean penDown, skip;

	public GraphCanvas(int width, int height)
	{	setSize(width, height);
	}

	public void setGraphics(Graphics g) { this.g = g; }

	public void setWindow(double xMin, double xMax, double yMin, double yMax)
	{	this.xMin = xMin;
		this.xMax = xMax;
		this.yMin = yMin;
		this.yMax = yMax;
	}

	public double xMin() { return xMin; }
	public double xMax() { return xMax; }
	/**
	 * World units per pixel: a 0 to 10 window across 100 pixels gives 0.1.
	 */
	public double step() { return (xMax - xMin) / getWidth(); }

	public int xTOh(double x) { return (int)Math.round((x - xMin) / (xMax - xMin) * getWidth()); }
	/**
	 * Rows grow downward, so y is flipped: in a 0 to 10 window 100 pixels high, y = 1 lands on row
	 * 90.
	 */
	public int yTOv(double y) { return (int)Math.round((yMax - y) / (yMax - yMin) * getHeight()); }

	public void drawAxes()
	{	g.drawLine(0, yTOv(0), getWidth(), yTOv(0));
		g.drawLine(xTOh(0), 0, xTOh(0), getHeight());
	}

	public void skipDiscontinuities(boolean skip) { this.skip = skip; }

	public void plot(double x, double y)
	{	// a jump, or a y that is NaN or infinite, fails the comparison and is skipped
		if (penDown && (!skip || Math.abs(y - penY) <= (yMax - yMin) / 2))
			g.drawLine(xTOh(penX), yTOv(penY), xTOh(x), yTOv(y));
		// The pen moves even when a segment is skipped, so drawing resumes from the new point.
		penX = x;
		penY = y;
		penDown = true;
	}

	public void penUp() { penDown = false; }

	public void dot(double x, double y, int size)
	{	g.fillOval(xTOh(x) - size, yTOv(y) - size, 2 * size, 2 * size);
	}

	public void draw() { repaint(); }
}
