/*
 * Converts money strings between yuan and fen, the hundredth unit, and pulls the number out of a
 * ¥-prefixed amount.
 */
package com.bridetor.nxybank.app.garden;

import java.math.BigDecimal;

public class MoneyUtils {

    /**
     * 转为元
     *
     * @param amount 金额
     * @return 转换后的金额
     */
    public static String toYuan(String amount) throws Exception {

        String money = null;
        // Only an optional minus sign followed by digits passes; an empty string fails here as
        // well, so it throws.
        if (!amount.matches("\\-?[0-9]+")) {
            throw new Exception("金额格式有误");
        }

        if (amount == null | amount.equals("")) {
            money = null;
        } else {
            BigDecimal targ = BigDecimal.valueOf(Long.valueOf(amount));
            BigDecimal times = new BigDecimal(100);
            // Dividing by 100 moves the decimal point: "12345" gives "123.45", "100" gives "1",
            // and "-50" gives "-0.5".
            money = targ.divide(times).toString();
        }
        return money;
    }

    /**
     * 转为分
     *
     * @param amount 金额
     * @return 转换后的金额
     */
    public static String toFen(String amount) {
        // 金额转化为分为单位
        String currency = amount.replaceAll("\\$|\\￥|\\,", ""); // 处理包含, ￥ 或者$的金额
        // The dot position picks the case: no dot appends 00 ("12" to "1200"), two or more
        // decimals truncate to two ("1.239" to "123"), one decimal appends 0 ("1.5" to "150"), and
        // a trailing dot appends 00 ("1." to "100").
        int index = currency.indexOf(".");
        int length = currency.length();
        Long amLong = 0l;
        if (index == -1) {
            amLong = Long.valueOf(currency + "00");
        } else if (length - index >= 3) {
            amLong = Long.valueOf((currency.substring(0, index + 3)).replace(".", ""));
        } else if (length - index == 2) {
            amLong = Long.valueOf((currency.substring(0, index + 2)).replace(".", "") +
                    0);
        } else {
            amLong = Long.valueOf((currency.substring(0, index + 1)).replace(".", "") +
                    "00");
        }
        return amLong.toString();
    }

    public static String extractAmount(String amountStr) {
        // Returns the text after the first ¥; input without ¥ gives a one-element array and throws
        // ArrayIndexOutOfBoundsException.
        return amountStr.split("¥")[1];
    }

}
