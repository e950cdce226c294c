package bankserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bank's in-memory state, seeded from bank-data.json, and the few operations the actions share:
 * look-ups, money moves that write history, paging and dates.
 */
final class Bank {
    final JSONObject d;
    private int seq = 1000;

    Bank(JSONObject d) {
        this.d = d;
    }

    static Bank load() throws IOException, JSONException {
        try (InputStream in = Bank.class.getResourceAsStream("bank-data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            Bank bank = new Bank(new JSONObject(out.toString(StandardCharsets.UTF_8)));
            bank.datesFromToday();
            return bank;
        }
    }

    /** Dates written as "-N" in the data file (history, orders …) mean N days before today. */
    private void datesFromToday() throws JSONException {
        for (JSONObject acc : list(d.getJSONArray("accounts"))) {
            for (JSONObject sub : list(acc.getJSONArray("subAccounts"))) {
                for (JSONObject h : list(sub.optJSONArray("history"))) {
                    fromToday(h, "transferDate");
                }
            }
        }
        for (String key : new String[] {"feeRecords", "recharges", "movieOrders"}) {
            for (JSONObject o : list(arr(key))) {
                fromToday(o, "orderSubmitTime");
            }
        }
    }

    static void fromToday(JSONObject o, String key) throws JSONException {
        String t = o.getString(key);
        if (t.startsWith("-")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(t));
            o.put(key, new SimpleDateFormat("yyyyMMdd").format(c.getTime()) + "100000");
        }
    }

    /** The objects of an array (none for null), for plain for-loops. */
    static java.util.List<JSONObject> list(JSONArray a) {
        java.util.List<JSONObject> l = new java.util.ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            l.add(a.optJSONObject(i));
        }
        return l;
    }

    JSONArray arr(String key) {
        return d.optJSONArray(key);
    }

    /** The first object of the array under key whose field equals value, or null. */
    JSONObject find(String key, String field, String value) {
        for (JSONObject o : list(arr(key))) {
            if (o.optString(field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    JSONObject customer(String customerId) {
        return find("customers", "customerId", customerId);
    }

    JSONObject account(String accountNo) {
        return find("accounts", "accountNo", accountNo);
    }

    /** The cards of a customer bound to mobile banking, in data-file order. */
    java.util.List<JSONObject> accountsOf(JSONObject customer) {
        java.util.List<JSONObject> l = new java.util.ArrayList<>();
        for (JSONObject a : list(arr("accounts"))) {
            if (a.optString("customerId").equals(customer.optString("customerId")) && "1".equals(a.optString("bound"))) {
                l.add(a);
            }
        }
        return l;
    }

    /** The sub-account of the given type ("000" current) of an account, or null. */
    static JSONObject subOfType(JSONObject acc, String accountType) {
        for (JSONObject s : list(acc.optJSONArray("subAccounts"))) {
            if (s.optString("accountType").equals(accountType)) {
                return s;
            }
        }
        return null;
    }

    static JSONObject sub(JSONObject acc, String subAccountNo) {
        for (JSONObject s : list(acc.optJSONArray("subAccounts"))) {
            if (s.optString("subAccountNo").equals(subAccountNo)) {
                return s;
            }
        }
        return null;
    }

    /** An amount field as money; refuses what is not a positive amount. */
    static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.replace(",", "").trim());
            if (v.signum() <= 0) {
                throw new Fail("EBLN0010", "金额必须大于零");
            }
            return v.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail("EBLN0010", "金额格式不正确");
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal balance(JSONObject sub) {
        return new BigDecimal(sub.optString("balanceAvailable", "0"));
    }

    /**
     * Moves money into (positive) or out of (negative) a sub-account and writes a history row;
     * refuses a debit beyond the available balance or from an account that is not in order.
     */
    JSONObject move(JSONObject acc, JSONObject sub, BigDecimal delta, String opponentAccount,
            String opponentName, String remark) throws JSONException {
        if (delta.signum() < 0) {
            if (!"00".equals(acc.optString("accountStat")) || !"00".equals(sub.optString("accountStat"))) {
                throw new Fail("EBLN0011", "账户状态异常，不能转出");
            }
            if (balance(sub).add(delta).signum() < 0) {
                throw new Fail("EBLN0012", "账户可用余额不足");
            }
        }
        BigDecimal avail = balance(sub).add(delta);
        BigDecimal bal = new BigDecimal(sub.optString("balance", "0")).add(delta);
        sub.put("balanceAvailable", money(avail));
        sub.put("balance", money(bal));
        JSONObject h = new JSONObject();
        boolean credit = delta.signum() > 0;
        h.put("debitCreditCode", credit ? "C" : "D");
        h.put("debitAmt", credit ? "0.00" : money(delta.negate()));
        h.put("creditAmt", credit ? money(delta) : "0.00");
        h.put("transferDate", now());
        h.put("currencyType", sub.optString("currencyType"));
        h.put("currIden", "0");
        h.put("packageTellerNo", "EB001");
        h.put("balance", money(bal));
        h.put("balanceAvailable", money(avail));
        h.put("opponencyAccount", opponentAccount);
        h.put("opponencyacctName", opponentName);
        h.put("transferFlowNo", flowNo());
        h.put("vouchersType", "");
        h.put("vouchersNo", "");
        h.put("transferNode", sub.optString("openNode"));
        h.put("transferNodeName", sub.optString("openNodeName"));
        h.put("noteCode", credit ? "ZR" : "ZC");
        h.put("noteMsg", credit ? "转入" : "转出");
        h.put("remark", remark);
        h.put("channelFlag", "MB");
        h.put("openNodeNameSt", sub.optString("openNodeNameSt"));
        if (!sub.has("history")) {
            sub.put("history", new JSONArray());
        }
        sub.getJSONArray("history").put(h);
        return h;
    }

    /**
     * Checks an outgoing amount against the limits (SMS-verified single and daily limits, the
     * customer's and the account's daily limits, the account's single limit) and counts it as spent
     * today.
     */
    void spend(JSONObject customer, JSONObject acc, BigDecimal amount) throws JSONException {
        JSONObject safe = d.getJSONArray("safeLimits").getJSONObject(0);
        if (amount.compareTo(new BigDecimal(safe.getString("singleLimit"))) > 0
                || amount.compareTo(new BigDecimal(acc.getString("singleLimit"))) > 0) {
            throw new Fail("EBLN0020", "超过单笔限额");
        }
        BigDecimal byCustomer = spentToday(customer).add(amount);
        BigDecimal byAccount = spentToday(acc).add(amount);
        if (byCustomer.compareTo(new BigDecimal(safe.getString("dayMax"))) > 0
                || byCustomer.compareTo(new BigDecimal(customer.getString("dayMax"))) > 0
                || byAccount.compareTo(new BigDecimal(acc.getString("dayMax"))) > 0) {
            throw new Fail("EBLN0021", "超过日累计限额");
        }
        customer.put("spentDate", today()).put("spentToday", money(byCustomer));
        acc.put("spentDate", today()).put("spentToday", money(byAccount));
    }

    private static BigDecimal spentToday(JSONObject o) {
        return today().equals(o.optString("spentDate")) ? new BigDecimal(o.optString("spentToday")) : BigDecimal.ZERO;
    }

    /**
     * Pays out of the current sub-account of a customer's account: limits, balance (amount plus
     * fee), history; credits the receiving account when it is one of this bank's. Returns the
     * transfer's record (flow number, date, accounts, amounts).
     */
    JSONObject pay(JSONObject customer, JSONObject acc, BigDecimal amount, BigDecimal fee, String kind,
            String recAccount, String recAccountName, String recBankName, String remark) throws JSONException {
        JSONObject sub = subOfType(acc, "000");
        if (balance(sub).compareTo(amount.add(fee)) < 0) {
            throw new Fail("EBLN0012", "账户可用余额不足");
        }
        spend(customer, acc, amount);
        JSONObject h = move(acc, sub, amount.negate(), recAccount, recAccountName, remark);
        if (fee.signum() > 0) {
            move(acc, sub, fee.negate(), "", "", "手续费");
        }
        JSONObject rec = account(recAccount);
        if (rec != null && rec.optString("accountName").equals(recAccountName)) {
            move(rec, subOfType(rec, "000"), amount, acc.getString("accountNo"), acc.getString("accountName"), remark);
        }
        JSONObject t = new JSONObject();
        t.put("customerId", customer.getString("customerId"));
        t.put("transferFlowNo", h.getString("transferFlowNo"));
        t.put("transferType", kind);
        t.put("transferDate", h.getString("transferDate"));
        t.put("payAccount", acc.getString("accountNo"));
        t.put("payAccountName", acc.getString("accountName"));
        t.put("recAccount", recAccount);
        t.put("recAccountName", recAccountName);
        t.put("recBankName", recBankName);
        t.put("payAmount", money(amount));
        t.put("chargeFee", money(fee));
        t.put("payRem", remark);
        t.put("state", "00");
        return t;
    }

    /** The fee of a transfer to another bank, from the fee table (first row whose upTo covers it). */
    BigDecimal fee(BigDecimal amount) throws JSONException {
        for (JSONObject f : list(arr("fees"))) {
            if (f.getString("upTo").isEmpty() || amount.compareTo(new BigDecimal(f.getString("upTo"))) <= 0) {
                return new BigDecimal(f.getString("fee"));
            }
        }
        return BigDecimal.ZERO;
    }

    /** A new flow (serial) number. */
    String flowNo() {
        return now() + (++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** A random code of n digits. */
    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        java.util.Random r = new java.util.Random();
        for (int i = 0; i < n; i++) {
            b.append(r.nextInt(10));
        }
        return b.toString();
    }

    /** The page of rows asked for by turnPageBeginPos (1-based) and turnPageShowNum. */
    static JSONArray page(java.util.List<JSONObject> rows, Req r) {
        int begin = r.get("turnPageBeginPos").isEmpty() ? 1 : Integer.parseInt(r.get("turnPageBeginPos"));
        int num = r.get("turnPageShowNum").isEmpty() ? 10 : Integer.parseInt(r.get("turnPageShowNum"));
        JSONArray out = new JSONArray();
        for (int i = Math.max(begin, 1) - 1; i < rows.size() && out.length() < num; i++) {
            out.put(rows.get(i));
        }
        return out;
    }

    /** A copy of o without the given keys (inner state not meant for the reply). */
    static JSONObject without(JSONObject o, String... keys) throws JSONException {
        JSONObject c = new JSONObject(o.toString());
        for (String k : keys) {
            c.remove(k);
        }
        return c;
    }
}
