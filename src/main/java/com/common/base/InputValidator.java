/*
 * Checks the trimmed text of one EditText against a regular expression picked by rule number. On
 * failure it shows a Chinese message through ToastHelper and moves focus to the field. The
 * three-argument overload passes a null label, so the built-in field name goes into the message; a
 * non-null label replaces that name. The result is true only when the text is non-empty, matches
 * the pattern and, for amounts, is above zero.
 */
package com.common.base;

import android.app.Activity;
import android.widget.EditText;

import com.common.view.ToastHelper;

/**
 * Checks one input field by rule and, when it fails, says why and puts the focus there.
 * Rules: 0 mobile number, 4 verification or SMS code, 5 amount, 7 password, 9 name.
 */
public class InputValidator {
	public static final int PHONE = 0;
	public static final int CODE = 4;
	public static final int AMOUNT = 5;
	public static final int PASSWORD = 7;
	public static final int NAME = 9;

	public static boolean validate(Activity activity, EditText edit, int rule) {
		return validate(activity, edit, rule, null);
	}

	public static boolean validate(Activity activity, EditText edit, int rule, String label) {
		// A null text reads as empty, so it is reported as missing. Trimming means "  123 " is
		// checked as "123".
		String text = edit.getText() == null ? "" : edit.getText().toString().trim();
		String name;
		String pattern;
		// Rule numbers not listed here fall to the default, which accepts any non-empty text.
		switch (rule) {
		case PHONE:
			name = "手机号码";
			pattern = "1\\d{10}";
			break;
		case CODE:
			name = "验证码";
			pattern = "[0-9A-Za-z]{4,8}";
			break;
		case AMOUNT:
			name = "金额";
			// "3" and "12.5" pass; "1.234" and ".5" fail.
			pattern = "\\d+(\\.\\d{1,2})?";
			break;
		case PASSWORD:
			name = "密码";
			pattern = ".{6,16}";
			break;
		case NAME:
			name = "姓名";
			pattern = "[\\u4e00-\\u9fa5A-Za-z·.\\s]{1,30}";
			break;
		default:
			name = "内容";
			pattern = ".+";
		}
		if (label != null) {
			name = label;
		}
		String error = null;
		// The checks run in order, so an empty field is never reported as a format error.
		if (text.length() == 0) {
			error = "请输入" + name;
		} else if (!text.matches(pattern)) {
			error = name + "格式不正确";
		} else if (rule == AMOUNT && Double.parseDouble(text) <= 0) {
			error = name + "必须大于0";
		}
		if (error == null) {
			return true;
		}
		ToastHelper.showSuccess(activity, error);
		edit.requestFocus();
		return false;
	}
}
