package bankserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * More services.
 *
 * bulletinQuery.do (chosen) | the bank's bulletins, newest first    | turnPageBeginPos, turnPageShowNum  | iBankNotice[] {messageId, messageTitle,
 *                           | (no login needed)                     | (both may be left out: first 10)   | messageTime (yyyyMMddHHmmss), messageContent
 *                           |                                       |                                    | (HTML)}, turnPageTotalNum
 * limitQuery.do (chosen)    | the limits that payments are checked  | —                                  | iSafeLimit[] {limitKind ("01" SMS code),
 *                           | against                               |                                    | currencyType, singleLimit, dayMax},
 *                           |                                       |                                    | iCstLimit[] {currencyType, dayMax},
 *                           |                                       |                                    | iAccLimit[] {accountNo, currencyType,
 *                           |                                       |                                    | singleLimit, dayMax} (each bound card)
 * siteQuery.do (chosen)     | branch sites by distance from the     | latitude, longitude (degrees; may  | iSiteInfo[] {SiteName, SiteAddress, latitude,
 *                           | given point, nearest first (no login) | be "": data order, distance "")    | longitude, telephoneNo, businessTime,
 *                           |                                       |                                    | distance (whole metres)}
 * iosQueryAESPwd.do         | a 16-character key for the web        | —                                  | password
 *                           | services' token (new per request)     |                                    |
 * registeredPay.do (chosen) | pays a web service's order from a     | payAccount, payAmount, orderNo,    | orderState ("00" paid), orderNo, payAmount
 *                           | bound card's current sub-account      | merName, dynamicPass1 (the SMS code|
 *                           | (limits, balance, history)            | of iosSendMessageCode.do)          |
 */
final class MoreActions {
    private MoreActions() {
    }

    static void register(BankServer s) {
        s.on("bulletinQuery.do", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject b : Bank.list(r.bank.arr("bulletins"))) {
                rows.add(0, b);
            }
            return new JSONObject().put("iBankNotice", Bank.page(rows, r)).put("turnPageTotalNum", String.valueOf(rows.size()));
        });
        s.on("limitQuery.do", r -> {
            JSONObject c = r.customer();
            JSONArray acc = new JSONArray();
            for (JSONObject a : r.bank.accountsOf(c)) {
                acc.put(new JSONObject().put("accountNo", a.getString("accountNo")).put("currencyType", a.getString("currencyType"))
                        .put("singleLimit", a.getString("singleLimit")).put("dayMax", a.getString("dayMax")));
            }
            return new JSONObject().put("iSafeLimit", r.bank.arr("safeLimits"))
                    .put("iCstLimit", new JSONArray().put(new JSONObject().put("currencyType", "CNY").put("dayMax", c.getString("dayMax"))))
                    .put("iAccLimit", acc);
        });
        s.on("siteQuery.do", MoreActions::sites);
        s.on("registeredPay.do", r -> {
            JSONObject c = r.customer();
            JSONObject acc = r.account(r.need("payAccount"));
            java.math.BigDecimal amount = Bank.amount(r.need("payAmount"));
            JSONObject sub = Bank.subOfType(acc, "000");
            r.checkSms("dynamicPass1");
            if (Bank.balance(sub).compareTo(amount) < 0) {
                throw new Fail("EBLN0012", "账户可用余额不足");
            }
            r.bank.spend(c, acc, amount);
            r.bank.move(acc, sub, amount.negate(), "", r.get("merName"), r.need("orderNo"));
            return new JSONObject().put("orderState", "00").put("orderNo", r.get("orderNo")).put("payAmount", Bank.money(amount));
        });
        s.on("iosQueryAESPwd.do", r -> {
            r.customer();
            String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
            StringBuilder key = new StringBuilder();
            java.util.Random random = new java.util.Random();
            while (key.length() < 16) {
                key.append(chars.charAt(random.nextInt(chars.length())));
            }
            return new JSONObject().put("password", key.toString());
        });
    }

    private static JSONObject sites(Req r) throws Exception {
        boolean here = !r.get("latitude").isEmpty() && !r.get("longitude").isEmpty();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject site : Bank.list(r.bank.arr("sites"))) {
            JSONObject row = new JSONObject(site.toString());
            row.put("distance", here ? String.valueOf(Math.round(metres(Double.parseDouble(r.get("latitude")),
                    Double.parseDouble(r.get("longitude")), site.getDouble("latitude"), site.getDouble("longitude")))) : "");
            rows.add(row);
        }
        if (here) {
            rows.sort((a, b) -> Long.compare(Long.parseLong(a.optString("distance")), Long.parseLong(b.optString("distance"))));
        }
        return new JSONObject().put("iSiteInfo", new JSONArray(rows));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
