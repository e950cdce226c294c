/*
 * Caps the alias edit box at one of two lengths taken from the activity. It uses minLength when
 * either the current text or the incoming text holds a character in the U+4E00 to U+9FA5 range,
 * and maxLength otherwise.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChineseLengthFilter implements InputFilter {
    private String chineseRegex;
    private Pattern chinesePattern;
    private int maxLength;
    final SecurityAliasActivity activity;
	
	public ChineseLengthFilter(SecurityAliasActivity securityAliasActivity) {
        this.activity = securityAliasActivity;
        chineseRegex = "[\u4E00-\u9FA5]";
        chinesePattern = Pattern.compile(chineseRegex);
    }
    
 
    public boolean containsChinese(String input) {
        Matcher matcher = chinesePattern.matcher(input);
        return matcher.find();
    }
 
    @Override
    public CharSequence filter(CharSequence sequence, int start, int end,
            Spanned dest, int dstart, int dend) {
        // 根据字符串中是否含有汉字来设置输入框的最大长度
        if (containsChinese(dest.toString())||containsChinese(sequence.toString())) {
            maxLength = activity.minLength;
        } else {
            maxLength =activity.maxLength;
        }
        // Room left once the replaced span is removed. With a cap of 6, 4 characters present, none
        // replaced and 5 typed, keep is 2, so only the first 2 typed characters go in.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            return sequence.subSequence(start, start + keep);
        }
    }

}
