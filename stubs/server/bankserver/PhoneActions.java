package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Mobile top-up (手机充值). Carriers: companyName "001" 移动, "002" 联通, "003" 电信; face values
 * (limit) 30.00, 50.00, 100.00, 300.00, 500.00; the price charged is the data's "phonePrices".
 *
 * phoneQuery.do (chosen)    | carrier and home area of a mobile number  | phone                              | postFee ("phone|area|carrier", carrier
 *                           | (by its first 3 digits)                   |                                    | 移动/联通/电信), companyName (001/002/003)
 * iosQueryPrice.do          | the price of a face value                 | companyName, limit                 | price (yuan, e.g. "49.90")
 * iosMobileRechargeConfirm.do | tops up: debits the price (needs the    | payAccount, phone, companyName,    | orderFlowNo, orderSubmitTime, price
 *                           | SMS code and the transaction password)    | price, dynamicPass1, confirmCode,  |
 *                           |                                           | registMedium, customerName, …      |
 * rechargeQuery.do (chosen) | the customer's top-ups (newest first),    | payAccount (may be ""), beginDate, | iReCharge[] {orderFlowNo, payAccount,
 *                           | paged                                     | endDate (yyyyMMdd), turnPageBeginPos,| companyName (移动/联通/电信), phone, price,
 *                           |                                           | turnPageShowNum                    | orderSubmitTime, orderState ("33" done,
 *                           |                                           |                                    | "12" failed), limit, state (text)},
 *                           |                                           |                                    | turnPageTotalNum
 */
final class PhoneActions {
    private PhoneActions() {
    }

    static final String[] CARRIERS = {"移动", "联通", "电信"};

    static void register(BankServer s) {
        s.on("phoneQuery.do", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1[0-9]{10}")) {
                throw new Fail("EBLN0090", "请输入正确的手机号码");
            }
            JSONObject seg = r.bank.find("phoneSegments", "prefix", phone.substring(0, 3));
            if (seg == null) {
                throw new Fail("EBLN0091", "未查询到该号码的归属地");
            }
            String code = seg.getString("companyName");
            return new JSONObject().put("postFee", phone + "|" + seg.getString("area") + "|" + CARRIERS[Integer.parseInt(code) - 1])
                    .put("companyName", code);
        });
        s.on("iosQueryPrice.do", r -> new JSONObject().put("price", price(r, r.need("companyName"), r.need("limit"))));
        s.on("iosMobileRechargeConfirm.do", PhoneActions::recharge);
        s.on("rechargeQuery.do", r -> {
            String id = r.customer().getString("customerId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Bank.list(r.bank.arr("recharges"))) {
                if (o.getString("customerId").equals(id) && TransferActions.inRange(o.getString("orderSubmitTime"), r)
                        && (r.get("payAccount").isEmpty() || r.get("payAccount").equals(o.getString("payAccount")))) {
                    rows.add(0, Bank.without(o, "customerId"));
                }
            }
            return new JSONObject().put("iReCharge", Bank.page(rows, r)).put("turnPageTotalNum", String.valueOf(rows.size()));
        });
    }

    private static String price(Req r, String company, String limit) throws Exception {
        JSONObject prices = r.bank.d.getJSONObject("phonePrices").optJSONObject(company);
        String price = prices == null ? "" : prices.optString(Bank.money(Bank.amount(limit)));
        if (price.isEmpty()) {
            throw new Fail("EBLN0092", "暂不支持该面值");
        }
        return price;
    }

    private static JSONObject recharge(Req r) throws Exception {
        String phone = r.need("phone");
        String company = r.need("companyName");
        BigDecimal price = Bank.amount(r.need("price"));
        String limit = "";
        JSONObject prices = r.bank.d.getJSONObject("phonePrices").optJSONObject(company);
        for (java.util.Iterator<String> i = prices == null ? null : prices.keys(); i != null && i.hasNext();) {
            String face = i.next();
            if (new BigDecimal(prices.getString(face)).compareTo(price) == 0) {
                limit = face;
            }
        }
        if (limit.isEmpty()) {
            throw new Fail("EBLN0093", "充值金额不正确");
        }
        JSONObject acc = r.account(r.need("payAccount"));
        r.checkTransPassword("confirmCode");
        r.checkSms("dynamicPass1");
        String carrier = CARRIERS[Integer.parseInt(company) - 1];
        JSONObject t = r.bank.pay(r.customer(), acc, price, BigDecimal.ZERO, "payment", phone, carrier, "", "手机充值");
        JSONObject o = new JSONObject().put("customerId", r.customer().getString("customerId"))
                .put("orderFlowNo", t.getString("transferFlowNo")).put("payAccount", acc.getString("accountNo"))
                .put("companyName", carrier).put("phone", phone).put("price", Bank.money(price))
                .put("orderSubmitTime", t.getString("transferDate")).put("orderState", "33").put("limit", limit).put("state", "充值成功");
        r.bank.arr("recharges").put(o);
        return new JSONObject().put("orderFlowNo", o.getString("orderFlowNo")).put("orderSubmitTime", o.getString("orderSubmitTime"))
                .put("price", o.getString("price"));
    }
}
