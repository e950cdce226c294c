package bankserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The payee book of the logged-in customer, and the look-ups of other banks. recBankType: "0" this
 * bank, "2" another bank, "3" a rural bank (农信银/跨行快汇 by union bank number). Bank types
 * (bankType) are the bank-class codes of the data's "banks": 102 工商银行, 103 农业银行, 104 中国银行,
 * 105 建设银行, 402 农村信用社/农商银行. Province codes are the 2-digit area codes (42 湖北, 11 北京,
 * 44 广东).
 *
 * iosPayBookQuery.do | the customer's payees, paged         | turnPageBeginPos, turnPageShowNum,     | iPayBookInfo[] {recAccount, recAccountName,
 *                    |                                      | flag ("all", or a recBankType)         | recAccountCurrency, recAccountOpenBank, recAlias,
 *                    |                                      |                                        | recBankType, unionBankNo, accCorpFlag},
 *                    |                                      |                                        | turnPageTotalNum
 * iosPayBookAdd.do   | adds a payee (refuses a duplicate    | recAccount, recAccountName,            | the payee's fields as above
 *                    | account, and for type "0" an account | recAccountCurrency, recAlias,          |
 *                    | or name that is not this bank's)     | recBankType, unionBankNo,              |
 *                    |                                      | recAccountOpenBank, accCorpFlag        |
 * payBookModify.do   | changes a payee's name and alias     | recAccount, recAccountName, recAlias   | the payee's fields as above
 *   (chosen)         |                                      |                                        |
 * payBookDelete.do   | deletes a payee                      | recAccount                             | recAccount
 *   (chosen)         |                                      |                                        |
 * iosCityQuery.do    | the cities of a province              | provinceCode, bankType                 | iCityInfo[] {cityName, cityCode}
 * bankQuery.do       | branch banks (开户行/所属机构) by     | bankType (may be ""), cityCode (may be | iBankInfo[] {bankName, unionBankNo, bankType,
 *   (chosen)         | class, city and a part of the name   | ""), keyword (part of the name, may be | cityCode, recBankType}
 *                    | or of the union bank number          | ""), unionBankNo (part, may be "")     |
 */
final class PayeeActions {
    private PayeeActions() {
    }

    static void register(BankServer s) {
        s.on("iosPayBookQuery.do", PayeeActions::query);
        s.on("iosPayBookAdd.do", PayeeActions::add);
        s.on("payBookModify.do", PayeeActions::modify);
        s.on("payBookDelete.do", r -> {
            JSONObject p = payee(r, r.need("recAccount"));
            JSONArray all = r.bank.arr("payees");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i) == p) {
                    all.remove(i);
                }
            }
            return new JSONObject().put("recAccount", p.getString("recAccount"));
        });
        s.on("iosCityQuery.do", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : Bank.list(r.bank.arr("cities"))) {
                if (c.getString("provinceCode").equals(r.need("provinceCode"))) {
                    out.put(new JSONObject().put("cityName", c.getString("cityName")).put("cityCode", c.getString("cityCode")));
                }
            }
            return new JSONObject().put("iCityInfo", out);
        });
        s.on("bankQuery.do", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : Bank.list(r.bank.arr("banks"))) {
                if ((r.get("bankType").isEmpty() || r.get("bankType").equals(b.getString("bankType")))
                        && (r.get("cityCode").isEmpty() || r.get("cityCode").equals(b.getString("cityCode")))
                        && b.getString("bankName").contains(r.get("keyword"))
                        && b.getString("unionBankNo").contains(r.get("unionBankNo"))) {
                    out.put(b);
                }
            }
            return new JSONObject().put("iBankInfo", out);
        });
    }

    private static JSONObject payee(Req r, String recAccount) {
        for (JSONObject p : Bank.list(r.bank.arr("payees"))) {
            if (p.optString("customerId").equals(r.customer().optString("customerId")) && p.optString("recAccount").equals(recAccount)) {
                return p;
            }
        }
        throw new Fail("EBLN0050", "收款人不存在");
    }

    private static JSONObject query(Req r) throws Exception {
        String id = r.customer().getString("customerId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : Bank.list(r.bank.arr("payees"))) {
            if (p.getString("customerId").equals(id)
                    && (r.get("flag").isEmpty() || "all".equals(r.get("flag")) || r.get("flag").equals(p.getString("recBankType")))) {
                rows.add(Bank.without(p, "customerId"));
            }
        }
        return new JSONObject().put("iPayBookInfo", Bank.page(rows, r)).put("turnPageTotalNum", String.valueOf(rows.size()));
    }

    private static JSONObject add(Req r) throws Exception {
        String id = r.customer().getString("customerId");
        String no = r.need("recAccount"), name = r.need("recAccountName");
        for (JSONObject p : Bank.list(r.bank.arr("payees"))) {
            if (p.getString("customerId").equals(id) && p.getString("recAccount").equals(no)) {
                throw new Fail("EBLN0051", "该收款人已存在");
            }
        }
        String type = r.get("recBankType").isEmpty() ? "0" : r.get("recBankType");
        String bank = r.get("recAccountOpenBank");
        if ("0".equals(type)) {
            JSONObject acc = r.bank.account(no);
            if (acc == null || !acc.getString("accountName").equals(name)) {
                throw new Fail("EBLN0040", "收款人账号与户名不符");
            }
            bank = acc.getString("branchName");
        }
        JSONObject p = new JSONObject().put("customerId", id).put("recAccount", no).put("recAccountName", name)
                .put("recAccountCurrency", r.get("recAccountCurrency").isEmpty() ? "CNY" : r.get("recAccountCurrency"))
                .put("recAccountOpenBank", bank).put("recAlias", r.get("recAlias")).put("recBankType", type)
                .put("unionBankNo", r.get("unionBankNo")).put("accCorpFlag", r.get("accCorpFlag").isEmpty() ? "0" : r.get("accCorpFlag"));
        r.bank.arr("payees").put(p);
        return Bank.without(p, "customerId");
    }

    private static JSONObject modify(Req r) throws Exception {
        JSONObject p = payee(r, r.need("recAccount"));
        p.put("recAccountName", r.need("recAccountName"));
        p.put("recAlias", r.get("recAlias"));
        return Bank.without(p, "customerId");
    }
}
