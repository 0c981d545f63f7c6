/*
 * Multiplies by a fraction, not a percentage: 200 with 0.5 gives 100.
 */
package com.rennero.wordchaingame.dimen;

public class MyMathUtil {

	public static float getValueByPercent(float value, float percent) {
		return value * percent;
	}
}
