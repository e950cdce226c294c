package bankserver;

/*
 * Stand-in for the bank's server (DESIGN.md §3): a small HTTP server on 127.0.0.1, state in memory
 * seeded from bank-data.json. Every action is a POST of form fields (UTF-8) to
 * http://127.0.0.1:PORT/perbank/<action>; the reply is one JSON object with ec "000000" and em ""
 * on success (data fields at the top level), or another ec with em the message. One session per
 * cookie JSESSIONID. Images are GETs with query fields. SMS and captcha codes are printed here.
 *
 * ACTIONS THAT THE FIRST COMMIT DOES NOT NAME (names chosen here; client and server use these):
 *
 * action              | does                                  | request fields                      | reply fields
 * --------------------+---------------------------------------+-------------------------------------+------------------------------------------
 * login.do            | logs in; the session then holds the   | loginType ("0" login name or account| customerNameCN, nickName, customerMessage
 *                     | customer. Refused: unknown name,      | number, "1" mobile number, only for | (literal "null" when unset), mobileNo
 *                     | wrong password, wrong captcha (the    | a customer with mobile login on),   | (store as session_mobileNo), customerId
 *                     | code of the last VerifyImage4Ipad GET | loginName, password, verifyCode;    | (store as session_customerId), security,
 *                     | of this session, spent by any try)    | deviceId, versionId (not checked)   | lastLoginTime, iosIAccountInfo[] {accountNo,
 *                     |                                       |                                     | accountName, accountAlias, accountType,
 *                     |                                       |                                     | accountStat, currencyType, openDate,
 *                     |                                       |                                     | branchName, openBranch, registMedium,
 *                     |                                       |                                     | accountLastUse, accountNote, signFlag,
 *                     |                                       |                                     | openNodeNameSt}
 * (the other areas' chosen names are listed in their files and gathered below as they are written)
 *
 * ACTIONS THE CODE NAMES (fields as the code sends and reads them; see each area's file):
 * StartActions: padKey, ipadVersionManage.do, ipadHomePage.do, ipadBannerPicRespond.do,
 *               GET ImageIpad?branchId=&noticeNo=&uploadFile=, GET VerifyImage4Ipad?deviceId=, login.do
 * AccountActions: iosAccountQuery.do
 *
 * Use: BankServer s = BankServer.start(); s.url() is the base URL to give the app (system property
 * bank.url); s.lastCaptcha / s.lastSms are the last codes handed out; s.stop().
 */

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class BankServer {
    interface Action {
        JSONObject run(Req r) throws Exception;
    }

    interface Image {
        byte[] draw(Req r) throws Exception;
    }

    final Bank bank;
    final Map<String, Action> actions = new HashMap<>();
    final Map<String, Image> images = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    private HttpServer http;
    /** The last captcha code and SMS code handed out (also printed). */
    public volatile String lastCaptcha, lastSms;

    private BankServer(Bank bank) {
        this.bank = bank;
        StartActions.register(this);
        AccountActions.register(this);
        TransferActions.register(this);
        PayeeActions.register(this);
    }

    /** Starts a server with fresh state from bank-data.json on a free port of 127.0.0.1. */
    public static BankServer start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        BankServer s = new BankServer(Bank.load());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/perbank/", s::handle);
        s.http.start();
        log("started at " + s.url());
        return s;
    }

    /** The base URL, e.g. http://127.0.0.1:PORT/perbank/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/perbank/";
    }

    public void stop() {
        http.stop(0);
    }

    void on(String action, Action a) {
        actions.put(action, a);
    }

    void image(String name, Image i) {
        images.put(name, i);
    }

    static void log(String line) {
        System.out.println("[bank-server] " + line);
    }

    /** Requests run one at a time on the server's thread, so the state needs no locks. */
    private void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring("/perbank/".length());
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            Session session = "padKey".equals(name) ? null : session(ex);
            if (session == null) {
                session = newSession(ex);
            }
            Req r = new Req(this, session, p);
            if (images.containsKey(name)) {
                send(ex, "image/png", images.get(name).draw(r));
                return;
            }
            JSONObject reply;
            try {
                Action a = actions.get(name);
                if (a == null) {
                    throw new Fail("EBLN0404", "不支持的交易：" + name);
                }
                reply = a.run(r);
                if (!reply.has("ec")) {
                    reply.put("ec", "000000");
                    reply.put("em", "");
                }
            } catch (Fail f) {
                reply = new JSONObject().put("ec", f.ec).put("em", f.getMessage());
            }
            log(name + " " + p + " -> " + reply.optString("ec") + " " + reply.optString("em"));
            send(ex, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), 500);
        }
    }

    private Session session(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
                    return sessions.get(kv[1]);
                }
            }
        }
        return null;
    }

    private Session newSession(HttpExchange ex) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(s.id, s);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + s.id + "; Path=/");
        return s;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) {
                into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        send(ex, type, body, 200);
    }

    private static void send(HttpExchange ex, String type, byte[] body, int status) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG of the given size and colour with the text drawn in the middle. */
    static byte[] png(int w, int h, Color bg, String text) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, h / 2)));
        int tw = g.getFontMetrics().stringWidth(text);
        g.drawString(text, Math.max(0, (w - tw) / 2), h / 2 + g.getFontMetrics().getAscent() / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
