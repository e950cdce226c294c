package bankserver;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Account history, transfers and the SMS code. All need a login. Amounts may carry thousands
 * commas. A confirm step needs the SMS code (dynamicPass1) of the last iosSendMessageCode.do of the
 * session and, as confirmCode, the transaction password in plain text (the agricultural transfer:
 * the code of its generateImage.do image instead). Payments check the limits (see MoreActions'
 * limitQuery.do) and the available balance, debit the payer's current ("000") sub-account, credit
 * the payee when the account is one of this bank's, and write history and a transfer record.
 *
 * iosTransferQuery.do        | history of a sub-account, newest first,| accountNo, subAccountNo, beginDate,  | iAccountDeal[] {debitCreditCode ("C"/"D"),
 *                            | dates compared by their digits         | endDate (yyyyMMdd, other separators  | debitAmt, creditAmt, transferDate (14 digits),
 *                            | (yyyyMMdd), paged                      | ignored), flag, turnPageBeginPos,    | currencyType, currIden, packageTellerNo, balance,
 *                            |                                        | turnPageShowNum                      | balanceAvailable, opponencyAccount, opponencyacctName,
 *                            |                                        |                                      | transferFlowNo, vouchersType, vouchersNo,
 *                            |                                        |                                      | transferNode, transferNodeName, noteCode, noteMsg,
 *                            |                                        |                                      | remark, channelFlag, openNodeNameSt}, turnPageTotalNum
 * iosSendMessageCode.do      | new 6-digit SMS code for the session,  | payAccount (checked when sent), any  | flowNo, mobileNo
 *                            | "sent" to the customer's mobile (log); | others (payAmount, mobileNo, …)      |
 *                            | refused unless security "0010000000"   |                                      |
 * iosInnerTransferSubmit.do  | checks a same-bank transfer: payee     | payAccount, recAccount,              | challenge, recAccountOpenBank (payee's branch
 *                            | account and name, balance, limits      | recAccountName, payAmount, payRem,   | name), totalNo (serial of the transfer)
 *                            |                                        | payUse, …                            |
 * iosInnerTransferConfrim.do | does it                                | challenge, payAccount, recAccount,   | transferFlowNo, transferDate, payAmount
 *                            |                                        | payAmount, dynamicPass1, confirmCode |
 * iosExternalTransferSubmit.do | checks a transfer to another bank    | payAccount, recAccount,              | challenge, chargeFee
 *                            | (跨行转账 channelFlag 1/2, 农信银快汇 and | recAccountName, recAccountOpenBank,  |
 *                            | 跨行快汇 to a rural bank channelFlag 4) | unionBankNo, payAmount, urgentFlag,  |
 *                            |                                        | channelFlag, payUse, payRem, …       |
 * iosExternalTransferConfrim.do | does it (the last submit of the     | payAmount, recAccount, dynamicPass1, | transferFlowNo, transferDate, payAmount, chargeFee
 *                            | session; challenge checked when sent)  | confirmCode, [challenge]             |
 * iosInterTransferSubmit.do  | checks a 跨行快汇 to another bank        | PyrAcctNb, PyrNm, PyeAcctNb, PyeNm,  | challenge, chargeFee
 *                            |                                        | PyeIbsNb, TranAmt, Fee, BusiTypCd,   |
 *                            |                                        | BusiClsCd, recAccBankName, payRem    |
 * iosInterTransferConfirm.do | does the session's last one            | dynamicPass1, confirmCode, phoneNo   | transferFlowNo, transferDate, payAmount, chargeFee
 * GET generateImage.do       | PNG with a new 4-digit confirmation    | recAccount, payAmount,               | image/png
 *                            | code for the agricultural confirm      | recAccountName, EMP_SID              |
 * chargeFee.do (chosen)      | the fee of a transfer to another bank  | payAmount                            | chargeFee
 */
final class TransferActions {
    private TransferActions() {
    }

    static void register(BankServer s) {
        s.on("iosTransferQuery.do", TransferActions::history);
        s.on("iosSendMessageCode.do", TransferActions::sms);
        s.on("iosInnerTransferSubmit.do", TransferActions::innerSubmit);
        s.on("iosInnerTransferConfrim.do", TransferActions::innerConfirm);
        s.on("iosExternalTransferSubmit.do", r -> otherBankSubmit(r, r.need("payAccount"), r.need("recAccount"),
                r.need("recAccountName"), r.get("recAccountOpenBank"), r.need("payAmount"), r.get("payRem"),
                r.get("channelFlag").equals("4") ? (r.get("payUse").equals("还款") ? "agricultural" : "external") : "inter"));
        s.on("iosExternalTransferConfrim.do", TransferActions::otherBankConfirm);
        s.on("iosInterTransferSubmit.do", r -> otherBankSubmit(r, r.need("PyrAcctNb"), r.need("PyeAcctNb"),
                r.need("PyeNm"), r.get("recAccBankName"), r.need("TranAmt"), r.get("payRem"), "external"));
        s.on("iosInterTransferConfirm.do", TransferActions::otherBankConfirm);
        s.image("generateImage.do", r -> {
            r.customer();
            r.session.imageCode = Bank.digits(4);
            r.server.lastCaptcha = r.session.imageCode;
            BankServer.log("confirmation image code: " + r.session.imageCode);
            return BankServer.png(160, 60, new Color(0x6A1B9A), r.session.imageCode);
        });
        s.on("chargeFee.do", r -> new JSONObject().put("chargeFee", Bank.money(r.bank.fee(Bank.amount(r.need("payAmount"))))));
    }

    /** Digits of a date field, cut to yyyyMMdd; "" when not sent. */
    static String day(String date) {
        String digits = date.replaceAll("[^0-9]", "");
        return digits.length() >= 8 ? digits.substring(0, 8) : "";
    }

    static boolean inRange(String when, Req r) {
        String d = day(when), begin = day(r.get("beginDate")), end = day(r.get("endDate"));
        return (begin.isEmpty() || d.compareTo(begin) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0);
    }

    private static JSONObject history(Req r) throws Exception {
        JSONObject acc = r.account(r.need("accountNo"));
        JSONObject sub = r.get("subAccountNo").isEmpty() ? Bank.subOfType(acc, "000") : Bank.sub(acc, r.get("subAccountNo"));
        if (sub == null) {
            throw new Fail("EBLN0004", "子账户不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject h : Bank.list(sub.optJSONArray("history"))) {
            if (inRange(h.getString("transferDate"), r)) {
                rows.add(0, h);
            }
        }
        return new JSONObject().put("iAccountDeal", Bank.page(rows, r)).put("turnPageTotalNum", String.valueOf(rows.size()));
    }

    private static JSONObject sms(Req r) throws Exception {
        JSONObject c = r.customer();
        if (!r.get("payAccount").isEmpty()) {
            r.account(r.get("payAccount"));
        }
        if (!"0010000000".equals(c.getString("security"))) {
            throw new Fail("EBLN0030", "您的账户不支持短信验证");
        }
        r.session.sms = Bank.digits(6);
        r.server.lastSms = r.session.sms;
        BankServer.log("SMS to " + c.getString("mobileNo") + ": " + r.session.sms);
        return new JSONObject().put("flowNo", r.bank.flowNo()).put("mobileNo", c.getString("mobileNo"));
    }

    /** Payer, amount and balance checks shared by every submit step. */
    private static Map<String, String> check(Req r, String payAccount, String amount, BigDecimal fee) throws Exception {
        JSONObject acc = r.account(payAccount);
        BigDecimal v = Bank.amount(amount);
        if (!"00".equals(acc.getString("accountStat"))) {
            throw new Fail("EBLN0011", "账户状态异常，不能转出");
        }
        if (Bank.balance(Bank.subOfType(acc, "000")).compareTo(v.add(fee)) < 0) {
            throw new Fail("EBLN0012", "账户可用余额不足");
        }
        Map<String, String> p = new HashMap<>();
        p.put("payAccount", payAccount);
        p.put("payAmount", Bank.money(v));
        p.put("chargeFee", Bank.money(fee));
        p.put("challenge", Bank.digits(8));
        return p;
    }

    private static JSONObject innerSubmit(Req r) throws Exception {
        JSONObject rec = r.bank.account(r.need("recAccount"));
        if (rec == null || !rec.getString("accountName").equals(r.need("recAccountName"))) {
            throw new Fail("EBLN0040", "收款人账号与户名不符");
        }
        if (!"00".equals(rec.getString("accountStat"))) {
            throw new Fail("EBLN0041", "收款账户状态异常");
        }
        if (rec.getString("accountNo").equals(r.need("payAccount"))) {
            throw new Fail("EBLN0042", "付款账户与收款账户不能相同");
        }
        Map<String, String> p = check(r, r.get("payAccount"), r.need("payAmount"), BigDecimal.ZERO);
        p.put("recAccount", rec.getString("accountNo"));
        p.put("recAccountName", rec.getString("accountName"));
        p.put("recBankName", rec.getString("branchName"));
        p.put("payRem", r.get("payRem"));
        r.session.pending.put("inner", p);
        return new JSONObject().put("challenge", p.get("challenge")).put("recAccountOpenBank", rec.getString("branchName"))
                .put("totalNo", r.bank.flowNo());
    }

    /** The pending step of the kind, matched against the fields the confirm step sends again. */
    private static Map<String, String> pending(Req r, String kind) {
        Map<String, String> p = r.session.pending.get(kind);
        if (p == null || (!r.get("challenge").isEmpty() && !r.get("challenge").equals(p.get("challenge")))
                || (!r.get("payAmount").isEmpty() && Bank.amount(r.get("payAmount")).compareTo(new BigDecimal(p.get("payAmount"))) != 0)
                || (!r.get("recAccount").isEmpty() && !r.get("recAccount").equals(p.get("recAccount")))) {
            throw new Fail("EBLN0043", "交易信息已失效，请重新提交");
        }
        return p;
    }

    private static JSONObject done(Req r, String kind, Map<String, String> p) throws Exception {
        r.spend.add(() -> r.session.pending.remove(kind));
        JSONObject t = r.bank.pay(r.customer(), r.account(p.get("payAccount")), new BigDecimal(p.get("payAmount")),
                new BigDecimal(p.get("chargeFee")), p.get("kind") == null ? kind : p.get("kind"), p.get("recAccount"),
                p.get("recAccountName"), p.get("recBankName"), p.get("payRem"));
        return new JSONObject().put("transferFlowNo", t.getString("transferFlowNo")).put("transferDate", t.getString("transferDate"))
                .put("payAmount", t.getString("payAmount")).put("chargeFee", t.getString("chargeFee"));
    }

    private static JSONObject innerConfirm(Req r) throws Exception {
        Map<String, String> p = pending(r, "inner");
        r.checkTransPassword("confirmCode");
        r.checkSms("dynamicPass1");
        return done(r, "inner", p);
    }

    private static JSONObject otherBankSubmit(Req r, String payAccount, String recAccount, String recName, String recBank,
            String amount, String remark, String kind) throws Exception {
        BigDecimal fee = r.bank.fee(Bank.amount(amount));
        Map<String, String> p = check(r, payAccount, amount, fee);
        p.put("recAccount", recAccount);
        p.put("recAccountName", recName);
        p.put("recBankName", recBank);
        p.put("payRem", remark);
        p.put("kind", kind);
        r.session.pending.put("otherBank", p);
        r.session.imageCode = null;
        if ("agricultural".equals(kind)) {
            sms(r); // 农信银快汇: the app asks for no SMS code, so its code goes out with this step
        }
        return new JSONObject().put("challenge", p.get("challenge")).put("chargeFee", p.get("chargeFee"));
    }

    private static JSONObject otherBankConfirm(Req r) throws Exception {
        Map<String, String> p = pending(r, "otherBank");
        if (r.session.imageCode != null) {
            if (!r.session.imageCode.equals(r.get("confirmCode"))) {
                throw new Fail("EBLN0044", "确认码错误");
            }
        } else {
            r.checkTransPassword("confirmCode");
        }
        r.checkSms("dynamicPass1");
        r.spend.add(() -> r.session.imageCode = null);
        return done(r, "otherBank", p);
    }
}
