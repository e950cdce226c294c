package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Garden expo (园博会) tickets. Amounts in fen. One package (package_code "111") at the data's
 * garden.ticket_price; travel dates (use_date, yyyyMMdd; other separators ignored) up to
 * garden.endDate (20160507). Order status: "32" paid (may be delayed once), "13" paid and delayed.
 * Paying needs the session's SMS code and the transaction password.
 *
 * gardenTicketPrice.do (chosen) | the ticket price           | —                                          | ticket_price (fen), package_code
 * iosOTAPay.do                  | books and pays an order     | payAccount, package_num (1-5),             | orderState ("32"), order_nbr, ticket_key,
 *                               |                             | package_price (fen), order_amount (fen),   | order_amount
 *                               |                             | use_date, order_contacts, contacts_tel,    |
 *                               |                             | dynamicPass1, confirmCode, payAmount, …    | (payment refused after code and password:
 *                               |                             |                                            | orderState "30", errorMessage)
 * gardenOrderQuery.do (chosen)  | the customer's orders       | turnPageBeginPos, turnPageShowNum,         | ticketDetailList[] {order_nbr, package_code,
 *                               | (newest first), paged       | beginDate, endDate (of the order, may be   | package_num, use_date, order_amount,
 *                               |                             | "")                                        | ticket_key, order_status, orderFlowNo},
 *                               |                             |                                            | turnPageTotalNum
 * gardenOrderDetail.do (chosen) | one order                   | order_nbr                                  | OTAOrderDetail[ {order_status, package_code,
 *                               |                             |                                            | package_price, order_nbr, ticket_key,
 *                               |                             |                                            | use_date, package_num, order_contacts,
 *                               |                             |                                            | contacts_tel} ]
 * iosOrderDelay.do              | moves the travel date once  | order_nbr, new_date (yyyyMMdd)             | new_date (the new date; "0" when refused:
 *                               | (later than the old one, up |                                            | not "32", not later, past endDate)
 *                               | to endDate)                 |                                            |
 */
final class GardenActions {
    private GardenActions() {
    }

    static void register(BankServer s) {
        s.on("gardenTicketPrice.do", r -> {
            JSONObject g = r.bank.d.getJSONObject("garden");
            return new JSONObject().put("ticket_price", g.getString("ticket_price")).put("package_code", g.getString("package_code"));
        });
        s.on("iosOTAPay.do", GardenActions::pay);
        s.on("gardenOrderQuery.do", r -> {
            String id = r.customer().getString("customerId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Bank.list(r.bank.arr("gardenOrders"))) {
                if (o.getString("customerId").equals(id) && TransferActions.inRange(o.getString("orderSubmitTime"), r)) {
                    JSONObject row = new JSONObject();
                    for (String k : new String[] {"order_nbr", "package_code", "package_num", "use_date", "order_amount", "ticket_key",
                            "order_status", "orderFlowNo"}) {
                        row.put(k, o.getString(k));
                    }
                    rows.add(0, row);
                }
            }
            return new JSONObject().put("ticketDetailList", Bank.page(rows, r)).put("turnPageTotalNum", String.valueOf(rows.size()));
        });
        s.on("gardenOrderDetail.do", r -> new JSONObject().put("OTAOrderDetail",
                new JSONArray().put(Bank.without(order(r), "customerId", "orderFlowNo", "orderSubmitTime", "order_amount"))));
        s.on("iosOrderDelay.do", r -> {
            JSONObject o = order(r);
            String date = TransferActions.day(r.need("new_date"));
            if (!"32".equals(o.getString("order_status")) || date.compareTo(o.getString("use_date")) <= 0
                    || date.compareTo(r.bank.d.getJSONObject("garden").getString("endDate")) > 0) {
                return new JSONObject().put("new_date", "0");
            }
            o.put("use_date", date).put("order_status", "13");
            return new JSONObject().put("new_date", date);
        });
    }

    private static JSONObject order(Req r) {
        for (JSONObject o : Bank.list(r.bank.arr("gardenOrders"))) {
            if (o.optString("customerId").equals(r.customer().optString("customerId")) && o.optString("order_nbr").equals(r.need("order_nbr"))) {
                return o;
            }
        }
        throw new Fail("EBLN0110", "要查询的记录不存在，请重新查询！");
    }

    private static JSONObject pay(Req r) throws Exception {
        JSONObject g = r.bank.d.getJSONObject("garden");
        int num = Integer.parseInt(r.need("package_num"));
        long price = Long.parseLong(g.getString("ticket_price"));
        if (num < 1 || num > 5) {
            throw new Fail("EBLN0111", "每次可订1至5张门票");
        }
        if (!String.valueOf(price).equals(r.need("package_price")) || !String.valueOf(price * num).equals(r.need("order_amount"))) {
            throw new Fail("EBLN0112", "订单金额不正确");
        }
        String date = TransferActions.day(r.need("use_date"));
        if (date.isEmpty() || date.compareTo(g.getString("endDate")) > 0) {
            throw new Fail("EBLN0113", "游园日期不正确");
        }
        JSONObject acc = r.account(r.need("payAccount"));
        r.checkTransPassword("confirmCode");
        r.checkSms("dynamicPass1");
        BigDecimal amount = BigDecimal.valueOf(price * num).movePointLeft(2);
        JSONObject t;
        try {
            t = r.bank.pay(r.customer(), acc, amount, BigDecimal.ZERO, "payment", "", "园博会", "", "园博会门票");
        } catch (Fail f) {
            // a payment that fails after the code and password passed: the order fails ("30")
            return new JSONObject().put("orderState", "30").put("errorMessage", f.getMessage());
        }
        JSONObject o = new JSONObject().put("customerId", r.customer().getString("customerId"))
                .put("order_nbr", "YB" + t.getString("transferFlowNo")).put("ticket_key", Bank.digits(8))
                .put("order_status", "32").put("package_code", g.getString("package_code"))
                .put("package_price", String.valueOf(price)).put("package_num", String.valueOf(num))
                .put("order_amount", String.valueOf(price * num)).put("use_date", date)
                .put("order_contacts", r.get("order_contacts")).put("contacts_tel", r.get("contacts_tel"))
                .put("orderFlowNo", t.getString("transferFlowNo")).put("orderSubmitTime", t.getString("transferDate"));
        r.bank.arr("gardenOrders").put(o);
        return new JSONObject().put("orderState", "32").put("order_nbr", o.getString("order_nbr"))
                .put("ticket_key", o.getString("ticket_key")).put("order_amount", o.getString("order_amount"));
    }
}
