package bankserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 定活互转 between the current ("000"), fixed-term ("001") and 周周乐 ("004", savePeriod "Z7")
 * sub-accounts of the customer's cards. Periods (savePeriod/savingPeriod): M03 三个月, M06 六个月,
 * Y01 一年, Y02 二年, Y03 三年, Y05 五年, Z7 周周乐 (7 days); their yearly rates (%) are the data's
 * "rates". Every transfer first takes a challenge from iosGetChallenge.do (one per session, spent by
 * the transfer). confirmCode, when not empty, must be the transaction password; dynamicPass1, when
 * sent, must be the session's SMS code. Money out of a fixed or 周周乐 sub-account before its end
 * date earns the current rate for the days held. Least amount into a deposit: 50.00. A fixed or 周周乐
 * sub-account whose balance reaches 0 is closed (leaves the card's sub-accounts).
 *
 * iosGetChallenge.do       | a challenge for the next transfer      | accountNo, amount                   | challenge
 * iosCurrent2fixed.do      | current → new fixed sub-account of     | accountNo (out, card), currencyType,| transferAmt, accountNo (the card),
 *                          | fixedAccountNo                         | savingPeriod, transferAmt,          | subAccountNo (new), interestBeginDate,
 *                          |                                        | autoSavingFlag, registMedium,       | interestEndDate (yyyyMMdd), interestRate,
 *                          |                                        | fixedAccountNo (in, card),          | savePeriod
 *                          |                                        | confirmCode, challenge              |
 * fixedToCurrent.do        | fixed sub-account → current (all, or   | subAccountNo, fixedAccountNo (out,  | same as above (of the fixed sub-account),
 *   (chosen)               | part: the rest stays fixed)            | card), currentAccountNo (in, card), | interest
 *                          |                                        | transferAmt, operationType ("1"     |
 *                          |                                        | part, "2" all), currencyType,       |
 *                          |                                        | dynamicPass1, confirmCode, challenge|
 * iosCurrentToWeekEnjoy.do | current → the card's 周周乐 (made when | accountNo (out), fixedAccountNo (in)| same as iosCurrent2fixed.do
 *                          | missing)                               | transferAmt, savingPeriod "Z7", …,  |
 *                          |                                        | confirmCode, challenge              |
 * iosWeekEnjoyToCurrent.do | 周周乐 → current                        | subAccountNo, fixedAccountNo (out), | same as fixedToCurrent.do
 *                          |                                        | currentAccountNo (in), transferAmt, |
 *                          |                                        | operationType, dynamicPass1,        |
 *                          |                                        | confirmCode, challenge, notice…     |
 */
final class FinancingActions {
    private FinancingActions() {
    }

    static void register(BankServer s) {
        s.on("iosGetChallenge.do", r -> {
            r.account(r.need("accountNo"));
            Map<String, String> p = new HashMap<>();
            p.put("challenge", Bank.digits(8));
            r.session.pending.put("financing", p);
            return new JSONObject().put("challenge", p.get("challenge"));
        });
        s.on("iosCurrent2fixed.do", r -> toDeposit(r, r.need("savingPeriod"), false));
        s.on("iosCurrentToWeekEnjoy.do", r -> toDeposit(r, "Z7", true));
        s.on("fixedToCurrent.do", FinancingActions::toCurrent);
        s.on("iosWeekEnjoyToCurrent.do", FinancingActions::toCurrent);
    }

    /** Checks the session's challenge and the codes that were sent; all are spent once the request goes through. */
    private static void check(Req r) {
        Map<String, String> p = r.session.pending.get("financing");
        r.spend.add(() -> r.session.pending.remove("financing"));
        if (p == null || !p.get("challenge").equals(r.get("challenge"))) {
            throw new Fail("EBLN0070", "交易信息已失效，请重新提交");
        }
        if (!r.get("confirmCode").isEmpty()) {
            r.checkTransPassword("confirmCode");
        }
        if (r.p.containsKey("dynamicPass1")) {
            r.checkSms("dynamicPass1");
        }
    }

    private static String rate(Req r, String period) throws Exception {
        String rate = r.bank.d.getJSONObject("rates").optString(period);
        if (rate.isEmpty()) {
            throw new Fail("EBLN0071", "存期不正确");
        }
        return rate;
    }

    private static String endDate(String begin, String period) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyyMMdd").parse(begin));
        int n = Integer.parseInt(period.substring(1));
        c.add(period.startsWith("Z") ? Calendar.DAY_OF_MONTH : period.startsWith("M") ? Calendar.MONTH : Calendar.YEAR, n);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    private static JSONObject reply(JSONObject acc, JSONObject sub, BigDecimal amount) throws Exception {
        return new JSONObject().put("transferAmt", Bank.money(amount)).put("accountNo", acc.getString("accountNo"))
                .put("subAccountNo", sub.getString("subAccountNo")).put("interestBeginDate", sub.getString("interestBeginDate"))
                .put("interestEndDate", sub.getString("interestEndDate")).put("interestRate", sub.getString("interestRate"))
                .put("savePeriod", sub.getString("savePeriod"));
    }

    private static JSONObject toDeposit(Req r, String period, boolean weekly) throws Exception {
        check(r);
        JSONObject out = r.account(r.need("accountNo"));
        JSONObject in = r.account(r.need("fixedAccountNo"));
        BigDecimal amount = Bank.amount(r.need("transferAmt"));
        if (amount.compareTo(new BigDecimal("50")) < 0) {
            throw new Fail("EBLN0072", "起存金额为50.00元");
        }
        String rate = rate(r, period);
        JSONObject sub = weekly ? weekly(in) : null;
        if (sub == null) {
            JSONArray subs = in.getJSONArray("subAccounts");
            JSONObject cur = Bank.subOfType(in, "000");
            String begin = Bank.today();
            sub = new JSONObject(cur.toString()).put("subAccountNo",
                    String.format("%04d", Integer.parseInt(subs.getJSONObject(subs.length() - 1).getString("subAccountNo")) + 1))
                    .put("accountType", weekly ? "004" : "001").put("accountKind", weekly ? "3" : "2")
                    .put("openDate", begin).put("interestBeginDate", begin).put("interestEndDate", endDate(begin, period))
                    .put("interestRate", rate).put("savePeriod", period).put("balance", "0.00").put("balanceAvailable", "0.00")
                    .put("autoSavingFlag", r.get("autoSavingFlag")).put("history", new JSONArray());
            subs.put(sub);
        }
        r.bank.move(out, Bank.subOfType(out, "000"), amount.negate(), in.getString("accountNo"), in.getString("accountName"),
                weekly ? "活期转周周乐" : "活期转定期");
        r.bank.move(in, sub, amount, out.getString("accountNo"), out.getString("accountName"), weekly ? "活期转周周乐" : "活期转定期");
        return reply(in, sub, amount);
    }

    private static JSONObject weekly(JSONObject acc) {
        for (JSONObject s : Bank.list(acc.optJSONArray("subAccounts"))) {
            if ("004".equals(s.optString("accountType")) && "Z7".equals(s.optString("savePeriod"))) {
                return s;
            }
        }
        return null;
    }

    private static JSONObject toCurrent(Req r) throws Exception {
        check(r);
        JSONObject out = r.account(r.need("fixedAccountNo"));
        JSONObject in = r.account(r.need("currentAccountNo"));
        JSONObject sub = Bank.sub(out, r.need("subAccountNo"));
        if (sub == null || "000".equals(sub.getString("accountType"))) {
            throw new Fail("EBLN0073", "定期子账户不存在");
        }
        BigDecimal held = Bank.balance(sub);
        BigDecimal amount = "2".equals(r.get("operationType")) ? held : Bank.amount(r.need("transferAmt"));
        if (amount.signum() <= 0 || amount.compareTo(held) > 0) {
            throw new Fail("EBLN0012", "账户可用余额不足");
        }
        long days = (new Date().getTime() - new SimpleDateFormat("yyyyMMdd").parse(sub.getString("interestBeginDate")).getTime()) / 86400000L;
        boolean due = Bank.today().compareTo(sub.getString("interestEndDate")) >= 0;
        String rate = due ? sub.getString("interestRate") : Bank.subOfType(in, "000").getString("interestRate");
        BigDecimal interest = amount.multiply(new BigDecimal(rate)).multiply(BigDecimal.valueOf(Math.max(days, 0)))
                .divide(new BigDecimal("36000"), 2, RoundingMode.HALF_UP);
        r.bank.move(out, sub, amount.negate(), in.getString("accountNo"), in.getString("accountName"), "定期转活期");
        if (Bank.balance(sub).signum() == 0) {
            out.getJSONArray("subAccounts").remove(Bank.list(out.getJSONArray("subAccounts")).indexOf(sub));
        }
        r.bank.move(in, Bank.subOfType(in, "000"), amount.add(interest), out.getString("accountNo"), out.getString("accountName"),
                "定期转活期");
        return reply(out, sub, amount).put("interest", Bank.money(interest));
    }
}
