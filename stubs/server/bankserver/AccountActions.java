package bankserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Accounts of the logged-in customer.
 *
 * iosAccountQuery.do | sub-accounts of one of the customer's accounts | accountNo | iSubAccountInfos[] {subAccountNo, currencyType,
 *                    | ("000" current first; refuses another's)     |           | openDate, openNode, openNodeName, accountStat,
 *                    |                                              |           | accountType, accountKind, cashFlag, balanceAvailable,
 *                    |                                              |           | balance, interestBeginDate, interestEndDate,
 *                    |                                              |           | interestRate, savePeriod, accountNo, openNodeNameSt}
 */
final class AccountActions {
    private AccountActions() {
    }

    static void register(BankServer s) {
        s.on("iosAccountQuery.do", AccountActions::subAccounts);
    }

    private static JSONObject subAccounts(Req r) throws Exception {
        JSONObject acc = r.account(r.need("accountNo"));
        JSONArray out = new JSONArray();
        for (JSONObject sub : Bank.list(acc.getJSONArray("subAccounts"))) {
            out.put(Bank.without(sub, "history").put("accountNo", acc.getString("accountNo")));
        }
        return new JSONObject().put("iSubAccountInfos", out);
    }
}
