package com.common.base;

/** Account and card numbers for display: first four and last four digits, the rest hidden. */
public class AccountMaskUtil {
	public static String mask(String no) {
		if (no == null) {
			return "";
		}
		String s = no.replace(" ", "");
		if (s.length() <= 8) {
			return s;
		}
		return s.substring(0, 4) + "****" + s.substring(s.length() - 4);
	}

	public static String maskAccount(String no) {
		return mask(no);
	}

	public static String maskCard(String no) {
		return mask(no);
	}

	public static String maskCardNo(String no) {
		return mask(no);
	}

	public static String maskPayeeAccount(String no) {
		return mask(no);
	}
}
