/*
 * Static string checks on java.util.regex; null input gives an empty string or false.
 */
package com.bridetor.nxybank.common.views;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Title: RegexUtils.java
 * </p>
 * <p>
 * Description: 正则处理工具类
 * </p>
 */
public class RegexUtils {

	/**
	 * 过滤空格换行，把字符串中所有空格、换行、制表符过滤掉
	 * 
	 * @param str
	 * @return 过滤后的字符串
	 */
	public static String removeWhitespace(String str) {
		String dest = "";
		if (str != null) {
			// \s already covers tab, CR and LF, so "a b\tc\n" becomes "abc".
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}

	// 仅含字母、数字和汉字
	public static boolean isChineseAlphanumeric(String str) {

		boolean result = false;
		if (str != null) {
			// matches() requires the whole string to fit, so "abc中1" passes while "a_b" and an
			// empty string fail.
			Pattern p = Pattern.compile("([a-z]|[A-Z]|[0-9]|[\\u4e00-\\u9fa5])+");
			result = p.matcher(str).matches();
		}
		return result;
	}

	// 仅含汉字、数字、字母和下划线
	public static boolean isValidUsername(String str) {

		boolean result = false;
		if (str != null) {
			// Adds underscore to the allowed set, so "a_b" passes here.
			Pattern p = Pattern.compile("^[\u4e00-\u9fa50-9a-zA-Z\\_]+$");
			result = p.matcher(str).matches();
		}
		return result;
	}
}
