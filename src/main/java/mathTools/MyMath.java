package mathTools;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MyMath
{
	public static double roundp(double x, int n)	// x rounded to n decimal places
	{	return BigDecimal.valueOf(x).setScale(n, RoundingMode.HALF_UP).doubleValue();
	}

	public static String round(double x, int n)		// the same, as plain text without trailing zeros
	{	return BigDecimal.valueOf(roundp(x, n)).stripTrailingZeros().toPlainString();
	}
}
