/*
 * Checks the lesson's piecewise function on both sides of 1, operator precedence and
 * right-associative powers, the numeric derivative to within 1e-6, and that unfinished text
 * throws.
 */
package parser;

import static org.junit.Assert.*;

import org.junit.Test;

public class FunctionTest
{
	private final Function f = new Function("x < 1 ? x^2 : x^3 + 2");

	@Test public void theLessonsFunctionOnEachBranch()
	{	assertEquals(0.25, f.value(0.5), 0);
		// At x = 1 the test x < 1 is false, so the cube branch gives 1 + 2 = 3.
		assertEquals(3, f.value(1), 0);
		assertEquals(10, f.value(2), 0);
	}

	@Test public void precedenceAssociativityAndUnaryMinus()
	{	assertEquals(14, new Function("2+3*x^2").value(2), 0);
		assertEquals(-9, new Function("-x^2").value(3), 0);
		assertEquals(512, new Function("2^3^2").value(0), 0);
		assertEquals(4, new Function("(1+x)*2").value(1), 0);
	}

	@Test public void derivative()
	{	assertEquals(1, f.derivative().value(0.5), 1e-6);
		assertEquals(12, f.derivative().value(2), 1e-6);
	}

	@Test public void badTextIsRefused()
	{	for (String bad : new String[] {"x +", "(x"})
			assertThrows(IllegalArgumentException.class, () -> new Function(bad));
	}
}
