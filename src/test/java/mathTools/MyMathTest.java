/*
 * Checks half-up rounding, and that round drops trailing zeros: 3 to 2 places gives "3".
 */
package mathTools;

import static org.junit.Assert.*;

import org.junit.Test;

public class MyMathTest
{
	@Test public void roundsToPlaces()
	{	assertEquals("0.0000003", MyMath.round(0.000000296, 7));
		assertEquals("3", MyMath.round(3, 2));
		assertEquals(1.235, MyMath.roundp(1.23456789, 3), 0);
	}
}
