package bankserver;

import java.awt.Color;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The start sequence and the login.
 *
 * padKey                  | opens a new server session (new cookie)      | —                              | —
 * ipadVersionManage.do    | compares the app's version with the data's   | deviceType, versionId, branchId| ipadVersion[] (empty when current, else
 *                         | version.current                              |                                | one {updateIdentifyReturn, versionIdReturn}),
 *                         |                                              |                                | versionIdReturn, downloadUrl
 * ipadHomePage.do         | the start-up ad images of the branch         | branchId (4), deviceType,      | ipadImage[] {ipadImageUrl, noticeNo}
 *                         |                                              | mobileType                     |
 * ipadBannerPicRespond.do | the banner images of the branch and page     | branchId (4), pages ("1" home, | ipadImage[] {ipadImageUrl, noticeNo}
 *                         | ("1" home tab, "3" life tab)                 | "3" life), deviceType, mobileType|
 * GET ImageIpad           | PNG of a banner or ad image                  | branchId, noticeNo, uploadFile | image/png
 * GET VerifyImage4Ipad    | new 4-digit captcha for this session, as PNG | deviceId                       | image/png
 * login.do                | see BankServer's table                       |                                |
 */
final class StartActions {
    private StartActions() {
    }

    static void register(BankServer s) {
        s.on("padKey", r -> new JSONObject().put("sessionId", r.session.id));
        s.on("ipadVersionManage.do", StartActions::version);
        s.on("ipadHomePage.do", r -> images(r, "ad"));
        s.on("ipadBannerPicRespond.do", r -> images(r, r.need("pages")));
        s.image("ImageIpad", r -> BankServer.png(640, 240, new Color(0x2E7D32), r.get("noticeNo")));
        s.image("VerifyImage4Ipad", r -> {
            r.session.captcha = Bank.digits(4);
            r.server.lastCaptcha = r.session.captcha;
            BankServer.log("captcha for device " + r.get("deviceId") + ": " + r.session.captcha);
            return BankServer.png(120, 48, new Color(0x1565C0), r.session.captcha);
        });
        s.on("login.do", StartActions::login);
    }

    private static JSONObject version(Req r) throws Exception {
        JSONObject v = r.bank.d.getJSONObject("version");
        JSONArray list = new JSONArray();
        if (!v.getString("current").equals(r.get("versionId"))) {
            list.put(new JSONObject().put("updateIdentifyReturn", v.getString("updateIdentify"))
                    .put("versionIdReturn", v.getString("current")));
        }
        return new JSONObject().put("ipadVersion", list).put("versionIdReturn", v.getString("current"))
                .put("downloadUrl", v.getString("downloadUrl"));
    }

    /** Images of the given page for the branch (an image with branchId "" is for every branch). */
    private static JSONObject images(Req r, String page) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject i : Bank.list(r.bank.arr("images"))) {
            String branch = i.getString("branchId");
            if (i.getString("pages").equals(page) && (branch.isEmpty() || branch.equals(r.get("branchId")))) {
                out.put(new JSONObject().put("ipadImageUrl", i.getString("ipadImageUrl"))
                        .put("noticeNo", i.getString("noticeNo")));
            }
        }
        return new JSONObject().put("ipadImage", out);
    }

    private static JSONObject login(Req r) throws Exception {
        String code = r.session.captcha;
        r.session.captcha = null;
        r.checkCaptcha(code);
        String name = r.need("loginName");
        JSONObject c = null;
        if ("1".equals(r.get("loginType"))) {
            c = r.bank.find("customers", "mobileNo", name);
            if (c != null && !"1".equals(c.optString("mobileLogin"))) {
                throw new Fail("EBLN0102", "该手机号未开通手机号登录");
            }
        } else {
            c = r.bank.find("customers", "loginName", name);
            JSONObject acc = r.bank.account(name);
            if (c == null && acc != null && "1".equals(acc.getString("bound"))) {
                c = r.bank.customer(acc.getString("customerId"));
            }
        }
        if (c == null || !c.getString("password").equals(r.get("password"))) {
            throw new Fail("EBLN0103", "登录名或密码错误");
        }
        r.session.customer = c;
        if (!r.get("deviceId").isEmpty()) {
            c.put("deviceId", r.get("deviceId"));
        }
        JSONObject reply = new JSONObject();
        reply.put("customerNameCN", c.getString("customerNameCN"));
        reply.put("nickName", c.getString("nickName"));
        reply.put("customerMessage", c.optString("customerMessage").isEmpty() ? "null" : c.getString("customerMessage"));
        reply.put("mobileNo", c.getString("mobileNo"));
        reply.put("customerId", c.getString("customerId"));
        reply.put("security", c.getString("security"));
        reply.put("lastLoginTime", c.optString("lastLoginTime"));
        reply.put("iosIAccountInfo", SecurityActions.cards(r));
        c.put("lastLoginTime", Bank.now());
        return reply;
    }
}
