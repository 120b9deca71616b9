/*
 * Parses a function of x once, by recursive descent, into a tree of DoubleUnaryOperator lambdas
 * that value() evaluates for each x. Each private method reads one precedence level, from
 * condition (loosest) down to atom, and calls the next tighter one. All of them share pos, which
 * peek and take advance through text.
 */
package parser;

import java.util.function.DoubleUnaryOperator;

/**
*
*  A function of x, parsed once from text such as "x < 1 ? x^2 : x^3 + 2".
*/
public class Function
{
	private final DoubleUnaryOperator f;	// the parsed expression
	private String expression, text;		// the text as given, and without spaces
	private int pos;						// where the parser has got to in text

	public Function(String expression)
	{	this.expression = expression;
		// Spaces are dropped so peek and take never meet them; error() still quotes the text as
		// given.
		text = expression.replaceAll("\\s", "");
		f = condition();
		// Parsing stops at the first character no rule accepts, as at a stray ')', so leftover
		// text is refused.
		if (pos < text.length()) throw error();
	}

	private Function(DoubleUnaryOperator f)
	{	this.f = f;
	}

	public double value(double x)
	{	return f.applyAsDouble(x);
	}

	public Function derivative()
	{	double d = 1e-6;					// a central difference
		// Slope from values either side: for x^3 + 2 at 2, (value(2.000001) - value(1.999999)) /
		// 0.000002 is about 12.
		return new Function(x -> (value(x + d) - value(x - d)) / (2 * d));
	}

	private DoubleUnaryOperator condition()		// cond ? a : b
	{	DoubleUnaryOperator c = comparison();
		if (!take('?')) return c;
		DoubleUnaryOperator a = condition();
		if (!take(':')) throw error();
		DoubleUnaryOperator b = condition();
		// Nonzero counts as true; comparisons yield 1 or 0.
		return x -> c.applyAsDouble(x) != 0 ? a.applyAsDouble(x) : b.applyAsDouble(x);
	}

	private DoubleUnaryOperator comparison()	// < > <= >=
	{	DoubleUnaryOperator a = sum();
		while (peek() == '<' || peek() == '>')
		{	char op = text.charAt(pos++);
			// <= and >= become the one-character codes l and g for apply.
			if (take('=')) op = op == '<' ? 'l' : 'g';
			a = apply(op, a, sum());
		}
		return a;
	}

	private DoubleUnaryOperator sum()
	{	DoubleUnaryOperator a = term();
		while (peek() == '+' || peek() == '-') a = apply(text.charAt(pos++), a, term());
		return a;
	}

	private DoubleUnaryOperator term()
	{	DoubleUnaryOperator a = unary();
		while (peek() == '*' || peek() == '/') a = apply(text.charAt(pos++), a, unary());
		return a;
	}

	private DoubleUnaryOperator unary()
	{	if (!take('-')) return power();
		DoubleUnaryOperator a = unary();
		return x -> -a.applyAsDouble(x);
	}

	private DoubleUnaryOperator power()			// right-associative, tighter than unary minus
	{	DoubleUnaryOperator a = atom();
		// The exponent is read by unary, so 2^3^2 is 2^9 and 2^-1 parses, while -x^2 stays -(x^2).
		return take('^') ? apply('^', a, unary()) : a;
	}

	private DoubleUnaryOperator atom()
	{	if (take('x')) return x -> x;
		if (take('('))
		{	DoubleUnaryOperator a = condition();
			if (!take(')')) throw error();
			return a;
		}
		// If the run of digits and dots is no number, as after "x +", parseDouble throws and the
		// text is refused.
		int start = pos;
		while (Character.isDigit(peek()) || peek() == '.') pos++;
		try
		{	double c = Double.parseDouble(text.substring(start, pos));
			return x -> c;
		}
		catch (NumberFormatException e) { throw error(); }
	}

	private static DoubleUnaryOperator apply(char op, DoubleUnaryOperator l, DoubleUnaryOperator r)
	{	return x -> {
			double u = l.applyAsDouble(x), v = r.applyAsDouble(x);
			return switch (op)
			{	case '+' -> u + v;
				case '-' -> u - v;
				case '*' -> u * v;
				case '/' -> u / v;
				case '^' -> Math.pow(u, v);
				case '<' -> u < v ? 1 : 0;
				case '>' -> u > v ? 1 : 0;
				case 'l' -> u <= v ? 1 : 0;		// <=
				default  -> u >= v ? 1 : 0;		// >=
			};
		};
	}

	private char peek()
	{	return pos < text.length() ? text.charAt(pos) : 0;
	}

	private boolean take(char c)
	{	if (peek() != c) return false;
		pos++;
		return true;
	}

	private IllegalArgumentException error()
	{	return new IllegalArgumentException("cannot parse \"" + expression + "\"");
	}
}
