package bankserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Security center and personal settings of the logged-in customer. Cards are "bound" to mobile
 * banking (the data's bound "1"); only bound cards are listed at login and usable by the actions.
 *
 * iosQueryAccoInfo.do       | the bound cards                         | —                                   | iosIAccountInfo[] (keys as login.do's)
 * iosSavingCardAppend.do    | binds another card of the customer      | accountNo, password (the card's     | iosIAccountInfo (the card)
 *                           | (card password checked)                 | password), accountAlias, deviceId,  |
 *                           |                                         | versionId                           |
 * iosSavingCardUncord.do    | unbinds a card (not the last one)       | accountNo, accountType, registMedium| accountNo
 * iosAccountLost.do         | reports a card lost (accountStat "03")  | accountNo, registMedium             | accountNo, accountStat
 * iosAliasManage.do         | sets a card's alias                     | accountNo, accountAlias             | accountNo, accountAlias
 * iosmobileDeviceManage.do  | unbinds the phone (device) from the     | —                                   | flag (message to show)
 *                           | customer                                |                                     |
 * iosMNLogonQ.do            | mobile-number login state               | —                                   | mobileNo ("" when not opened)
 * mobileLogonSet.do (chosen)| opens ("1") or closes ("0") mobile-     | flag                                | flag, mobileNo ("" when closed)
 *                           | number login                            |                                     |
 * iosLogonPwdModify.do      | checks the captcha (spent once changed),| oldPassowrd (sic), newPassword,     | ec "0"
 *                           | changes the login password (success ec  | reNewPassword, versionId,           |
 *                           | is "0", as its caller tests)            | verifyCode                          |
 * transPwdModify.do (chosen)| changes the transaction password        | oldPassword, newPassword,           | —
 *                           |                                         | reNewPassword                       |
 * nickNameSetting.do (chosen)| sets the nickname                      | nickName                            | nickName
 * iosCustSetting.do         | sets the reserved message               | settingValue                        | settingValue
 * iosFindAccountProtect.do  | account-protection state                | —                                   | settingValue, flag ("1" on, "0" off)
 * iosAccountProtectModif.do | sets it                                 | settingValue, flag ("1"/"0")        | settingValue, flag
 */
final class SecurityActions {
    private SecurityActions() {
    }

    static void register(BankServer s) {
        s.on("iosQueryAccoInfo.do", r -> new JSONObject().put("iosIAccountInfo", cards(r)));
        s.on("iosSavingCardAppend.do", SecurityActions::append);
        s.on("iosSavingCardUncord.do", r -> {
            JSONObject acc = r.account(r.need("accountNo"));
            if (r.bank.accountsOf(r.customer()).size() < 2) {
                throw new Fail("EBLN0060", "至少保留一个账户");
            }
            acc.put("bound", "0");
            return new JSONObject().put("accountNo", acc.getString("accountNo"));
        });
        s.on("iosAccountLost.do", r -> {
            JSONObject acc = r.account(r.need("accountNo"));
            if ("03".equals(acc.getString("accountStat"))) {
                throw new Fail("EBLN0061", "账户已挂失,不能反复操作");
            }
            acc.put("accountStat", "03");
            for (JSONObject sub : Bank.list(acc.getJSONArray("subAccounts"))) {
                sub.put("accountStat", "03");
            }
            return new JSONObject().put("accountNo", acc.getString("accountNo")).put("accountStat", "03");
        });
        s.on("iosAliasManage.do", r -> {
            JSONObject acc = r.account(r.need("accountNo"));
            acc.put("accountAlias", r.need("accountAlias"));
            return new JSONObject().put("accountNo", acc.getString("accountNo")).put("accountAlias", acc.getString("accountAlias"));
        });
        s.on("iosmobileDeviceManage.do", r -> {
            r.customer().put("deviceId", "");
            return new JSONObject().put("flag", "手机解除绑定成功");
        });
        s.on("iosMNLogonQ.do", r -> new JSONObject().put("mobileNo",
                "1".equals(r.customer().getString("mobileLogin")) ? r.customer().getString("mobileNo") : ""));
        s.on("mobileLogonSet.do", r -> {
            String flag = "1".equals(r.need("flag")) ? "1" : "0";
            r.customer().put("mobileLogin", flag);
            return new JSONObject().put("flag", flag).put("mobileNo", "1".equals(flag) ? r.customer().getString("mobileNo") : "");
        });
        s.on("iosLogonPwdModify.do", r -> {
            r.checkCaptcha(r.session.captcha);
            password(r, "password", r.need("oldPassowrd"));
            r.spend.add(() -> r.session.captcha = null);
            return new JSONObject().put("ec", "0").put("em", "");
        });
        s.on("transPwdModify.do", r -> {
            password(r, "transPassword", r.need("oldPassword"));
            return new JSONObject();
        });
        s.on("nickNameSetting.do", r -> {
            r.customer().put("nickName", r.need("nickName"));
            return new JSONObject().put("nickName", r.customer().getString("nickName"));
        });
        s.on("iosCustSetting.do", r -> {
            r.customer().put("customerMessage", r.need("settingValue"));
            return new JSONObject().put("settingValue", r.customer().getString("customerMessage"));
        });
        s.on("iosFindAccountProtect.do", r -> protect(r.customer().getString("accountProtect")));
        s.on("iosAccountProtectModif.do", r -> {
            String flag = "1".equals(r.need("flag")) ? "1" : "0";
            r.customer().put("accountProtect", flag);
            return protect(flag);
        });
    }

    /** The bound cards of the customer as the app's account list. */
    static JSONArray cards(Req r) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject a : r.bank.accountsOf(r.customer())) {
            out.put(card(a));
        }
        return out;
    }

    static JSONObject card(JSONObject a) throws Exception {
        return Bank.without(a, "subAccounts", "customerId", "password", "bound", "singleLimit", "dayMax", "spentDate", "spentToday");
    }

    private static JSONObject append(Req r) throws Exception {
        JSONObject acc = r.bank.account(r.need("accountNo"));
        if (acc == null || !acc.getString("customerId").equals(r.customer().getString("customerId"))) {
            throw new Fail("EBLN0062", "该账户不是您本人的账户");
        }
        if ("1".equals(acc.getString("bound"))) {
            throw new Fail("EBLN0063", "该账户已追加");
        }
        if (!acc.getString("password").equals(r.get("password"))) {
            throw new Fail("EBLN0064", "账户密码错误");
        }
        acc.put("bound", "1");
        if (!r.get("accountAlias").isEmpty()) {
            acc.put("accountAlias", r.get("accountAlias"));
        }
        return new JSONObject().put("iosIAccountInfo", card(acc));
    }

    /** Changes the customer's password of the given kind after checking the old one and the repeat. */
    private static void password(Req r, String kind, String old) throws Exception {
        if (!old.equals(r.customer().getString(kind))) {
            throw new Fail("EBLN0065", "原密码错误");
        }
        String pw = r.need("newPassword");
        if (!pw.equals(r.get("reNewPassword"))) {
            throw new Fail("EBLN0066", "新密码两次输入不一致");
        }
        if (pw.length() < 6) {
            throw new Fail("EBLN0067", "新密码长度不能少于6位");
        }
        r.customer().put(kind, pw);
    }

    private static JSONObject protect(String flag) throws Exception {
        return new JSONObject().put("settingValue", flag).put("flag", flag);
    }
}
