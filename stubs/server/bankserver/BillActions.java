package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bills: water (business 006601, kind "1"), fixed line (006604, kind "7") and broadband (006606,
 * kind "11") through the third-party payment 006203; electricity (fee code 100052) apart. All need a
 * login but the city, company and item look-ups. Bill amounts of 006203 (balance, payAmount of iFeeInfos) are in fen; electricity amounts in
 * yuan. Paying needs the session's SMS code (dynamicPass1) and the transaction password
 * (confirmCode); it debits the account, lowers the amount owed (any excess goes to the bill's
 * balance) and writes a payment record. Record amounts are in yuan.
 *
 * 006601_iosPayInto.do, 006604_iosPayInto.do, 006606_iosPayInto.do
 *                               | cities with a company of the business| currentBusinessCode             | iCityInfos[] {cityCode, cityName}
 * iosGoQueryChargeItemComtty.do | the companies of a kind in a city    | chargeItem (kind), cityCode     | iCityInfos[] {companyName, chargeItem (the
 *                               |                                      |                                 | company's item code), flag (kind), feeFlag}
 * iosGoQueryChargeItem.do       | the item codes and platforms of a    | cityCode, flag (kind)           | iCityInfos[] {chargeItem, platForm}
 *                               | kind in a city                       |                                 |
 * 006203_iosPayInfo_Cfm.do      | the bill of a user number            | cityCode, chargeItem (item      | taxPayNm, iFeeInfos[] {contractNo, balance,
 *                               |                                      | code), taxPayNm (user number),  | payAmount (fen), beginDate, endDate (yyyyMMdd),
 *                               |                                      | platForm, companyName, flag,    | customerName}
 *                               |                                      | feeFlag, [queryNum]             |
 * 006203_iosPayInfo_goSub.do    | checks a payment (account, bill) and | payAccount, taxPayNm,           | payAccount, feeFlag, customerName, taxPayNm,
 *                               | echoes it                            | chargeItem, cityCode, payAmount,| companyName, currencyType, balance, balanceshow,
 *                               |                                      | payAmountshow, balance, …       | payAmount, payAmountshow, chargeItemName,
 *                               |                                      |                                 | cityCode, chargeItem, platForm (as sent; bill's
 *                               |                                      |                                 | customerName and companyName)
 * 006203_iosPayInfo_Sub.do      | pays a bill                          | businessCode (006601: payAmount | payAccount, customerName, chargeItemName,
 *                               |                                      | in fen; 006604, 006606: in      | companyName, taxPayNm, orderFlowNo,
 *                               |                                      | yuan), payAccount, taxPayNm,    | payAmountshow (yuan), orderSubmitTime
 *                               |                                      | chargeItem (item code),         |
 *                               |                                      | payAmount, dynamicPass1,        |
 *                               |                                      | confirmCode, …                  |
 * iosPayInfoRecordQuery.do      | the customer's 006203 payment records| accountNo (may be ""), beginDate,| iFeeRecord[] {orderFlowNo, accountNo,
 *                               | (newest first), paged                | endDate, turnPageBeginPos (from | orderSubmitTime, currencyType, amount, fee,
 *                               |                                      | 0), turnPageShowNum, feeCode    | branchId, feeCode, feeNo, orderState
 *                               |                                      |                                 | ("交易成功"), remark}, turnPageTotalNum
 * iosFeeChargeDetail.do         | one payment record                   | orderFlowNo                     | the record's fields at top level
 * iosgetCountyCodes.do          | the power-supply units of a city     | cityCode                        | iCityInfo[] {cityCode ("unit|city|county":
 *                               |                                      |                                 | backup2 = unit, backup1 = county), cityName}
 * iosFeeChargeQry.do            | the electricity bill of a user number| feeCode, feeNo, backup1, backup2| msgDesc ("customer name|month balance|basic
 *                               |                                      |                                 | fee|next month's basic fee|owed"), msgValue
 *                               |                                      |                                 | (= backup1), payAmount (owed, yuan)
 * iosFeeChargeStep1.do          | checks an electricity payment        | feeCode, feeNo, backup1,        | cityName (unit name), feeCode, feeNo,
 *                               |                                      | payAccount, payAmount (yuan),   | payAccount, customerName, payAmount, challenge
 *                               |                                      | customerName, msgDesc, msgValue,|
 *                               |                                      | …                               |
 * iosFeeChargeStep2.do          | pays the session's last Step1        | dynamicPass1, confirmCode       | feeCode, feeNo, payAccount, customerName,
 *                               |                                      |                                 | payAmount, msgDesc, msgValue
 * iosFeeChargeQuery.do          | the customer's electricity payment   | as iosPayInfoRecordQuery.do     | as iosPayInfoRecordQuery.do
 *                               | records (any feeCode)                | (turnPageBeginPos from 1)       |
 */
final class BillActions {
    private BillActions() {
    }

    static void register(BankServer s) {
        for (String business : new String[] {"006601", "006604", "006606"}) {
            s.on(business + "_iosPayInto.do", r -> cities(r, business));
        }
        s.on("iosGoQueryChargeItemComtty.do", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : companies(r, r.need("chargeItem"))) {
                out.put(new JSONObject().put("companyName", c.getString("companyName")).put("chargeItem", c.getString("itemCode"))
                        .put("flag", c.getString("kind")).put("feeFlag", c.getString("feeFlag")));
            }
            return new JSONObject().put("iCityInfos", out);
        });
        s.on("iosGoQueryChargeItem.do", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : companies(r, r.need("flag"))) {
                out.put(new JSONObject().put("chargeItem", c.getString("itemCode")).put("platForm", c.getString("platForm")));
            }
            return new JSONObject().put("iCityInfos", out);
        });
        s.on("006203_iosPayInfo_Cfm.do", r -> {
            JSONObject b = bill(r);
            JSONObject info = new JSONObject();
            for (String k : new String[] {"contractNo", "balance", "payAmount", "beginDate", "endDate", "customerName"}) {
                info.put(k, b.getString(k));
            }
            return new JSONObject().put("taxPayNm", b.getString("taxPayNm")).put("iFeeInfos", new JSONArray().put(info));
        });
        s.on("006203_iosPayInfo_goSub.do", BillActions::goSub);
        s.on("006203_iosPayInfo_Sub.do", BillActions::sub);
        s.on("iosPayInfoRecordQuery.do", r -> records(r, "006203"));
        s.on("iosFeeChargeQuery.do", r -> records(r, "100052"));
        s.on("iosFeeChargeDetail.do", r -> {
            for (JSONObject f : Bank.list(r.bank.arr("feeRecords"))) {
                if (f.getString("customerId").equals(r.customer().getString("customerId"))
                        && f.getString("orderFlowNo").equals(r.need("orderFlowNo"))) {
                    return Bank.without(f, "customerId");
                }
            }
            throw new Fail("EBLN0080", "要查询的记录不存在");
        });
        s.on("iosgetCountyCodes.do", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject u : Bank.list(r.bank.arr("powerUnits"))) {
                if (u.getString("cityCode").equals(r.need("cityCode"))) {
                    out.put(new JSONObject().put("cityCode", u.getString("unitCode") + "|" + u.getString("cityCode") + "|"
                            + u.getString("countyCode")).put("cityName", u.getString("name")));
                }
            }
            return new JSONObject().put("iCityInfo", out);
        });
        s.on("iosFeeChargeQry.do", r -> {
            JSONObject b = electricBill(r, r.need("feeNo"));
            String desc = b.getString("customerName");
            for (String k : new String[] {"balance", "basicFee", "nextBasicFee", "payAmount"}) {
                desc += "|" + b.getString(k);
            }
            return new JSONObject().put("msgDesc", desc).put("msgValue", b.getString("backup1"))
                    .put("payAmount", b.getString("payAmount"));
        });
        s.on("iosFeeChargeStep1.do", BillActions::electricStep1);
        s.on("iosFeeChargeStep2.do", BillActions::electricStep2);
    }

    private static JSONObject cities(Req r, String business) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject city : Bank.list(r.bank.arr("cities"))) {
            for (JSONObject c : Bank.list(r.bank.arr("billCompanies"))) {
                if (c.getString("business").equals(business) && c.getString("cityCode").equals(city.getString("cityCode"))) {
                    out.put(new JSONObject().put("cityCode", city.getString("cityCode")).put("cityName", city.getString("cityName")));
                    break;
                }
            }
        }
        return new JSONObject().put("iCityInfos", out);
    }

    private static List<JSONObject> companies(Req r, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : Bank.list(r.bank.arr("billCompanies"))) {
            if (c.optString("kind").equals(kind) && c.optString("cityCode").equals(r.need("cityCode"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** The bill of the sent user number (taxPayNm) and item code (chargeItem, or companyId where that is not sent). */
    private static JSONObject bill(Req r) {
        r.customer();
        String item = r.get("chargeItem").isEmpty() ? r.need("companyId") : r.get("chargeItem");
        for (JSONObject b : Bank.list(r.bank.arr("bills"))) {
            if (b.optString("taxPayNm").equals(r.need("taxPayNm")) && b.optString("itemCode").equals(item)) {
                return b;
            }
        }
        throw new Fail("EBLN0081", "未查询到该户号的缴费信息");
    }

    private static JSONObject company(Req r, JSONObject bill) {
        for (JSONObject c : Bank.list(r.bank.arr("billCompanies"))) {
            if (c.optString("itemCode").equals(bill.optString("itemCode"))) {
                return c;
            }
        }
        return new JSONObject();
    }

    private static JSONObject goSub(Req r) throws Exception {
        JSONObject b = bill(r);
        JSONObject acc = r.account(r.need("payAccount"));
        JSONObject c = company(r, b);
        JSONObject out = new JSONObject();
        out.put("payAccount", acc.getString("accountNo"));
        out.put("customerName", b.getString("customerName"));
        out.put("taxPayNm", b.getString("taxPayNm"));
        out.put("companyName", c.optString("companyName"));
        out.put("chargeItemName", c.optString("chargeItemName"));
        out.put("feeFlag", c.optString("feeFlag"));
        out.put("platForm", c.optString("platForm"));
        out.put("chargeItem", b.getString("itemCode"));
        out.put("cityCode", c.optString("cityCode"));
        out.put("currencyType", "CNY");
        for (String k : new String[] {"balance", "balanceshow", "payAmount", "payAmountshow"}) {
            out.put(k, r.get(k));
        }
        return out;
    }

    private static JSONObject sub(Req r) throws Exception {
        JSONObject b = bill(r);
        JSONObject acc = r.account(r.need("payAccount"));
        BigDecimal amount = Bank.amount(r.need("payAmount"));
        if ("006601".equals(r.get("businessCode"))) {
            amount = amount.movePointLeft(2);
        }
        r.checkTransPassword("confirmCode");
        r.checkSms("dynamicPass1");
        JSONObject c = company(r, b);
        JSONObject t = r.bank.pay(r.customer(), acc, amount, BigDecimal.ZERO, "payment", "", c.optString("companyName"), "",
                c.optString("chargeItemName"));
        settle(b, amount.movePointRight(2));
        JSONObject f = record(r, t, "006203", b.getString("taxPayNm"), c.optString("chargeItemName"));
        return new JSONObject().put("payAccount", acc.getString("accountNo")).put("customerName", b.getString("customerName"))
                .put("chargeItemName", c.optString("chargeItemName")).put("companyName", c.optString("companyName"))
                .put("taxPayNm", b.getString("taxPayNm")).put("orderFlowNo", f.getString("orderFlowNo"))
                .put("payAmountshow", f.getString("amount")).put("orderSubmitTime", f.getString("orderSubmitTime"));
    }

    /** Lowers the amount owed of a 006203 bill by the paid fen; an excess goes to the balance. */
    private static void settle(JSONObject bill, BigDecimal fen) throws Exception {
        BigDecimal owed = new BigDecimal(bill.getString("payAmount"));
        BigDecimal rest = owed.subtract(fen);
        bill.put("payAmount", rest.max(BigDecimal.ZERO).setScale(0).toPlainString());
        if (rest.signum() < 0) {
            bill.put("balance", new BigDecimal(bill.getString("balance")).add(rest.negate()).setScale(0).toPlainString());
        }
    }

    /** Writes a payment record for a payment just made (t = its transfer record). */
    static JSONObject record(Req r, JSONObject t, String feeCode, String feeNo, String remark) throws Exception {
        JSONObject acc = r.account(t.getString("payAccount"));
        JSONObject f = new JSONObject();
        f.put("customerId", r.customer().getString("customerId"));
        f.put("orderFlowNo", t.getString("transferFlowNo"));
        f.put("accountNo", t.getString("payAccount"));
        f.put("orderSubmitTime", t.getString("transferDate"));
        f.put("currencyType", "CNY");
        f.put("amount", t.getString("payAmount"));
        f.put("fee", "0.00");
        f.put("branchId", acc.getString("openBranch"));
        f.put("feeCode", feeCode);
        f.put("feeNo", feeNo);
        f.put("orderState", "交易成功");
        f.put("remark", remark);
        r.bank.arr("feeRecords").put(f);
        return f;
    }

    private static JSONObject records(Req r, String feeCode) throws Exception {
        String id = r.customer().getString("customerId");
        if ("006203".equals(feeCode) && !r.get("turnPageBeginPos").isEmpty()) {
            // iosPayInfoRecordQuery.do counts turnPageBeginPos from 0 (0, 20, 40 …), Bank.page from 1
            r.p.put("turnPageBeginPos", String.valueOf(Integer.parseInt(r.get("turnPageBeginPos")) + 1));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject f : Bank.list(r.bank.arr("feeRecords"))) {
            if (f.getString("customerId").equals(id) && f.getString("feeCode").equals(feeCode)
                    && (r.get("accountNo").isEmpty() || r.get("accountNo").equals(f.getString("accountNo")))
                    && TransferActions.inRange(f.getString("orderSubmitTime"), r)) {
                rows.add(0, Bank.without(f, "customerId"));
            }
        }
        return new JSONObject().put("iFeeRecord", Bank.page(rows, r)).put("turnPageTotalNum", String.valueOf(rows.size()));
    }

    private static JSONObject electricBill(Req r, String feeNo) {
        r.customer();
        for (JSONObject b : Bank.list(r.bank.arr("electricBills"))) {
            if (b.optString("feeNo").equals(feeNo)
                    && (r.get("backup2").isEmpty() || r.get("backup2").equals(b.optString("backup2")))) {
                return b;
            }
        }
        throw new Fail("EBLN0081", "未查询到该户号的缴费信息");
    }

    private static JSONObject electricStep1(Req r) throws Exception {
        JSONObject b = electricBill(r, r.need("feeNo"));
        JSONObject acc = r.account(r.need("payAccount"));
        BigDecimal amount = Bank.amount(r.need("payAmount"));
        if (Bank.balance(Bank.subOfType(acc, "000")).compareTo(amount) < 0) {
            throw new Fail("EBLN0012", "账户可用余额不足");
        }
        String unit = "";
        for (JSONObject u : Bank.list(r.bank.arr("powerUnits"))) {
            if (u.getString("unitCode").equals(b.getString("backup2"))) {
                unit = u.getString("name");
            }
        }
        Map<String, String> p = new HashMap<>();
        p.put("feeNo", b.getString("feeNo"));
        p.put("payAccount", acc.getString("accountNo"));
        p.put("payAmount", Bank.money(amount));
        p.put("challenge", Bank.digits(8));
        r.session.pending.put("electric", p);
        return new JSONObject().put("cityName", unit).put("feeCode", "100052").put("feeNo", b.getString("feeNo"))
                .put("payAccount", acc.getString("accountNo")).put("customerName", b.getString("customerName"))
                .put("payAmount", Bank.money(amount)).put("challenge", p.get("challenge"));
    }

    private static JSONObject electricStep2(Req r) throws Exception {
        Map<String, String> p = r.session.pending.get("electric");
        if (p == null) {
            throw new Fail("EBLN0043", "交易信息已失效，请重新提交");
        }
        r.checkTransPassword("confirmCode");
        r.checkSms("dynamicPass1");
        r.spend.add(() -> r.session.pending.remove("electric"));
        JSONObject b = electricBill(r, p.get("feeNo"));
        BigDecimal amount = new BigDecimal(p.get("payAmount"));
        JSONObject t = r.bank.pay(r.customer(), r.account(p.get("payAccount")), amount, BigDecimal.ZERO, "payment", "", "电费", "", "电费");
        b.put("payAmount", Bank.money(new BigDecimal(b.getString("payAmount")).subtract(amount).max(BigDecimal.ZERO)));
        record(r, t, "100052", b.getString("feeNo"), "电费");
        return new JSONObject().put("feeCode", "100052").put("feeNo", b.getString("feeNo")).put("payAccount", p.get("payAccount"))
                .put("customerName", b.getString("customerName")).put("payAmount", p.get("payAmount"))
                .put("msgDesc", b.getString("customerName")).put("msgValue", b.getString("backup1"));
    }
}
