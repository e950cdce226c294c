/*
 * Converts amount text between forms. parse strips the symbols and rounds to two decimals, and the
 * display and plain forms are built from that value. The integer and decimal parts are cut from
 * the display form. toCapitalAmount spells the value in Chinese capitals digit by digit.
 */
package com.common.base;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money amounts: display form "1,234.50" (sign kept, no unit), its integer and decimal parts, the
 * Chinese capital form, and back to the plain form "1234.50" that requests carry. Text that is not
 * an amount comes back unchanged.
 */
public class AmountFormatter {

	/** The amount in the text (commas, ¥, 元 and spaces ignored), null when there is none. */
	private static BigDecimal parse(String s) {
		if (s == null) {
			return null;
		}
		String t = s.replaceAll("[,，¥￥元\\s]", "");
		try {
			// Rounds half up to cents, so "0.005" becomes 0.01 and "1,234.5" becomes 1234.50.
			return new BigDecimal(t).setScale(2, RoundingMode.HALF_UP);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static String format(String s) {
		BigDecimal v = parse(s);
		return v == null ? s : new DecimalFormat("#,##0.00").format(v);
	}

	public static String formatAmount(String s) {
		return format(s);
	}

	public static String formatBalance(String s) {
		return format(s);
	}

	/** "1,234" of 1234.50. */
	public static String integerPart(String s) {
		String f = format(s);
		return f == null || f.indexOf('.') < 0 ? f : f.substring(0, f.indexOf('.'));
	}

	public static String formatInteger(String s) {
		return integerPart(s);
	}

	/** "50" of 1234.50. */
	public static String decimalPart(String s) {
		String f = format(s);
		// Text without a dot gives "00".
		return f == null || f.indexOf('.') < 0 ? "00" : f.substring(f.indexOf('.') + 1);
	}

	public static String formatDecimal(String s) {
		return decimalPart(s);
	}

	/** The plain amount "1234.50" for a request. */
	public static String toPlainAmount(String s) {
		BigDecimal v = parse(s);
		// The plain string avoids exponent form: "1E+3" gives "1000.00".
		return v == null ? s : v.toPlainString();
	}

	public static String normalizeAmount(String s) {
		return toPlainAmount(s);
	}

	public static String toSubmitAmount(String s) {
		return toPlainAmount(s);
	}

	public static String stripSymbols(String s) {
		return toPlainAmount(s);
	}

	public static String unformat(String s) {
		return toPlainAmount(s);
	}

	private static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
	private static final String[] UNITS = { "", "拾", "佰", "仟" };
	private static final String[] GROUPS = { "", "万", "亿", "万亿" };

	/** Chinese capitals, e.g. 1204.50 → "壹仟贰佰零肆元伍角整"; "" when not an amount. */
	public static String toCapitalAmount(String s) {
		BigDecimal v = parse(s);
		if (v == null || v.signum() < 0) {
			return "";
		}
		// Works in fen: 1204.50 gives 120450 fen and 1204 yuan.
		long fen = v.movePointRight(2).longValue();
		long yuan = fen / 100;
		StringBuilder b = new StringBuilder();
		if (yuan > 0) {
			String digits = Long.toString(yuan);
			boolean zero = false;
			// For "1204", the 1 at place 3 gives 壹仟 and the 2 gives 贰佰. The 0 only sets zero, and
			// the 4 then gives 零肆, so one 零 marks a run of zeros.
			for (int i = 0; i < digits.length(); i++) {
				int pos = digits.length() - 1 - i;
				int d = digits.charAt(i) - '0';
				if (d == 0) {
					zero = true;
				} else {
					if (zero) {
						b.append('零');
					}
					zero = false;
					b.append(DIGITS.charAt(d)).append(UNITS[pos % 4]);
				}
				// At places 4, 8 and 12 the group mark follows unless the four digits ending here
				// are all zero: 100010000 gives 壹亿零壹万, 100000000 only 壹亿.
				if (pos % 4 == 0 && pos > 0 && !allZero(digits, i - 3, i)) {
					b.append(GROUPS[pos / 4]);
				}
			}
			b.append('元');
		}
		int jiao = (int) (fen / 10 % 10);
		int f = (int) (fen % 10);
		if (jiao == 0 && f == 0) {
			// Zero gives 零元整.
			return yuan == 0 ? "零元整" : b.append('整').toString();
		}
		if (jiao > 0) {
			b.append(DIGITS.charAt(jiao)).append('角');
		} else if (yuan > 0) {
			b.append('零');
		}
		if (f > 0) {
			b.append(DIGITS.charAt(f)).append('分');
		} else {
			b.append('整');
		}
		return b.toString();
	}

	private static boolean allZero(String digits, int from, int to) {
		// Clamps the start for a leading group shorter than four digits.
		for (int i = Math.max(0, from); i <= to; i++) {
			if (digits.charAt(i) != '0') {
				return false;
			}
		}
		return true;
	}

	public static String formatUpper(String s) {
		return toCapitalAmount(s);
	}
}
