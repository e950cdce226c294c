package com.common.base;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates: the server's form is yyyyMMdd (times yyyyMMddHHmmss); date fields show "yyyy年MM月dd日";
 * read-only dates show "yyyy-MM-dd".
 */
public class DateUtil {
	private static String field(Calendar c) {
		return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(c.getTime());
	}

	/** Today, as a date field shows it. */
	public static String today() {
		return field(Calendar.getInstance());
	}

	public static String currentDate() {
		return today();
	}

	/** Start of the default query range: one month ago. */
	public static String startDate() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, -1);
		return field(c);
	}

	/** End of the default query range: today. */
	public static String endDate() {
		return today();
	}

	private static String digits(String s) {
		return s == null ? "" : s.replaceAll("\\D", "");
	}

	/** A date (its first eight digits) for display, "yyyy-MM-dd". */
	public static String formatDate(String s) {
		String d = digits(s);
		if (d.length() < 8) {
			return s == null ? "" : s;
		}
		return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8);
	}

	/** A date and time for display, "yyyy-MM-dd HH:mm:ss" (as far as the value goes). */
	public static String formatDateTime(String s) {
		String d = digits(s);
		if (d.length() >= 14) {
			return formatDate(d) + " " + d.substring(8, 10) + ":" + d.substring(10, 12) + ":" + d.substring(12, 14);
		}
		if (d.length() >= 12) {
			return formatDate(d) + " " + d.substring(8, 10) + ":" + d.substring(10, 12);
		}
		return formatDate(s);
	}

	/** A shown date back to the server's form yyyyMMdd. */
	public static String toQueryDate(String s) {
		String d = digits(s);
		return d.length() < 8 ? d : d.substring(0, 8);
	}

	public static String format(String s) {
		return toQueryDate(s);
	}
}
