package bankserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** One request: its form fields (body and query) and its session. */
final class Req {
    final BankServer server;
    final Bank bank;
    final Session session;
    final Map<String, String> p;
    /** What the request spends (SMS code, pending step): run by the server only once the request goes through. */
    final List<Runnable> spend = new ArrayList<>();

    Req(BankServer server, Session session, Map<String, String> p) {
        this.server = server;
        this.bank = server.bank;
        this.session = session;
        this.p = p;
    }

    /** The field, or "" when not sent. */
    String get(String name) {
        String v = p.get(name);
        return v == null ? "" : v.trim();
    }

    /** The field; refuses the request when it is not sent or empty. */
    String need(String name) {
        String v = get(name);
        if (v.isEmpty()) {
            throw new Fail("EBLN0002", "请求参数" + name + "不能为空");
        }
        return v;
    }

    /** The logged-in customer; refuses a session without a login. */
    JSONObject customer() {
        if (session.customer == null) {
            throw new Fail("EBLN0001", "您尚未登录或会话已超时，请重新登录");
        }
        return session.customer;
    }

    /** A card of the logged-in customer bound to mobile banking; refuses any other. */
    JSONObject account(String accountNo) {
        JSONObject acc = bank.account(accountNo);
        if (acc == null || !customer().optString("customerId").equals(acc.optString("customerId"))
                || !"1".equals(acc.optString("bound"))) {
            throw new Fail("EBLN0003", "账户" + accountNo + "不是您名下的账户");
        }
        return acc;
    }

    /** Checks the sent verifyCode against this session's captcha, taken by the caller (login spends it before, others once they go through). */
    void checkCaptcha(String captcha) {
        if (captcha == null || !captcha.equalsIgnoreCase(get("verifyCode"))) {
            throw new Fail("EBLN0101", "验证码错误");
        }
    }

    /** Checks the SMS code sent to this session (field dynamicPass1 unless named); spent once the request goes through. */
    void checkSms(String field) {
        String code = get(field);
        if (session.sms == null || !session.sms.equals(code)) {
            throw new Fail("EBLN0005", "短信验证码错误");
        }
        spend.add(() -> session.sms = null);
    }

    /** Checks the logged-in customer's transaction password given in the field. */
    void checkTransPassword(String field) {
        String pw = get(field);
        if (pw.isEmpty()) {
            throw new Fail("EBLN0006", "请输入交易密码");
        }
        if (!pw.equals(customer().optString("transPassword"))) {
            throw new Fail("EBLN0007", "交易密码错误");
        }
    }
}
