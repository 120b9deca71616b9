/*
*  A stand-in for the applet's host (a browser or applet viewer; the JDK has none any more):
*  it creates the lesson, gives it the 342 x 421 pixels its layout fills, calls init() and
*  start(), and shows it in a window. Closing the window exits.
*/
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer
{
	public static void main(String[] args)
	{	Continuous applet = new Continuous();
		applet.setPreferredSize(new Dimension(342, 421));
		Frame frame = new Frame("Continuous");
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter()
		{	public void windowClosing(WindowEvent e) { System.exit(0); }
		});
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
	}
}
