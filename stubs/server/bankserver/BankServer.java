package bankserver;

/*
 * Stand-in for the bank's server (DESIGN.md §3): a small HTTP server on 127.0.0.1, state in memory
 * seeded from bank-data.json. Every action is a POST of form fields (UTF-8) to
 * http://127.0.0.1:PORT/perbank/<action>; the reply is one JSON object with ec "000000" and em ""
 * on success (data fields at the top level), or another ec with em the message. One session per
 * cookie JSESSIONID. Actions that need a login refuse a session without one (ec EBLN0001, em
 * "您尚未登录或会话已超时，请重新登录"); open to all are only padKey, ipadVersionManage.do,
 * ipadHomePage.do, ipadBannerPicRespond.do, the images ImageIpad and VerifyImage4Ipad, login.do,
 * bulletinQuery.do, siteQuery.do, chargeFee.do, iosCityQuery.do, bankQuery.do, the bill city /
 * company / item look-ups (0066xx_iosPayInto.do, iosGoQueryChargeItemComtty.do,
 * iosGoQueryChargeItem.do, iosgetCountyCodes.do), phoneQuery.do, iosQueryPrice.do, movieCity.do,
 * movieStt.do, iosCinemaQuery.do, movieSchedule.do, movieSeats.do and gardenTicketPrice.do.
 * Images are GETs with query fields, answered with PNG bytes. SMS and captcha codes are printed here ("[bank-server] SMS to …", "captcha for device …").
 * All values are strings. Dates yyyyMMdd, times yyyyMMddHHmmss, money in yuan "1234.50" unless a
 * file says fen. Amount fields accept thousands commas. Paging: turnPageBeginPos (1-based),
 * turnPageShowNum (default 10), reply turnPageTotalNum.
 * Money out of an account needs, at its confirm step, the SMS code of the session's last
 * iosSendMessageCode.do as dynamicPass1 and the transaction password in plain text as confirmCode.
 * The code and the pending step are spent only by a request that goes through (a refused one can be retried).
 *
 * ACTIONS THAT THE FIRST COMMIT DOES NOT NAME (names chosen here; client and server use these).
 * Fields in full in the file named; data in bank-data.json.
 *
 * action                  | file      | does                                | request fields                     | reply fields
 * ------------------------+-----------+-------------------------------------+------------------------------------+------------------------------------
 * login.do                | Start     | logs in: checks the captcha (the    | loginType ("0" login name or bound | customerNameCN, nickName,
 *                         |           | code of this session's last GET     | card number, "1" mobile number:    | customerMessage (literal "null" when
 *                         |           | VerifyImage4Ipad, spent by any try),| only with mobile login opened),    | unset), mobileNo (store as
 *                         |           | the name and the password; the      | loginName, password, verifyCode,   | session_mobileNo), customerId (store
 *                         |           | session then holds the customer     | deviceId, versionId (not checked)  | as session_customerId), security
 *                         |           |                                     |                                    | ("0010000000" = SMS on), lastLoginTime,
 *                         |           |                                     |                                    | iosIAccountInfo[] (bound cards, store as
 *                         |           |                                     |                                    | the account list) {accountNo,
 *                         |           |                                     |                                    | accountName, accountAlias, accountType,
 *                         |           |                                     |                                    | accountStat ("00" normal, "03" lost),
 *                         |           |                                     |                                    | currencyType ("CNY"), openDate,
 *                         |           |                                     |                                    | branchName, openBranch, registMedium,
 *                         |           |                                     |                                    | accountLastUse, accountNote, signFlag,
 *                         |           |                                     |                                    | openNodeNameSt}
 * chargeFee.do            | Transfer  | fee of a transfer to another bank   | payAmount                          | chargeFee
 * payBookModify.do        | Payee     | changes a payee's name and alias    | recAccount, recAccountName, recAlias| the payee (as iPayBookInfo rows)
 * payBookDelete.do        | Payee     | deletes a payee                     | recAccount                         | recAccount
 * bankQuery.do            | Payee     | 查开户行/所属机构                    | bankType, cityCode, keyword,       | iBankInfo[] {bankName, unionBankNo,
 *                         |           |                                     | unionBankNo (each may be "")       | bankType, cityCode, recBankType}
 * mobileLogonSet.do       | Security  | opens/closes mobile-number login    | flag ("1"/"0")                     | flag, mobileNo
 * transPwdModify.do       | Security  | changes the transaction password    | oldPassword, newPassword,          | —
 *                         |           |                                     | reNewPassword                      |
 * nickNameSetting.do      | Security  | sets the nickname                   | nickName                           | nickName
 * fixedToCurrent.do       | Financing | fixed sub-account → current         | subAccountNo, fixedAccountNo,      | transferAmt, accountNo, subAccountNo,
 *                         |           | (after iosGetChallenge.do)          | currentAccountNo, transferAmt,     | interestBeginDate, interestEndDate,
 *                         |           |                                     | operationType ("1" part, "2" all), | interestRate, savePeriod, interest
 *                         |           |                                     | dynamicPass1, confirmCode, challenge|
 * 006601_iosPayInto.do    | Bill      | water cities (as 006604/006606)     | currentBusinessCode                | iCityInfos[] {cityCode, cityName}
 * phoneQuery.do           | Phone     | carrier and area of a mobile number | phone                              | postFee ("phone|area|carrier"),
 *                         |           |                                     |                                    | companyName ("001"/"002"/"003")
 * rechargeQuery.do        | Phone     | the customer's top-ups              | payAccount, beginDate, endDate,    | iReCharge[] {orderFlowNo, payAccount,
 *                         |           |                                     | turnPage…                          | companyName, phone, price,
 *                         |           |                                     |                                    | orderSubmitTime, orderState, limit, state}
 * movieCity.do            | Movie     | cities with a cinema                | —                                  | iMovieCity[] {cityName}
 * movieStt.do             | Movie     | a cinema-system token (stt)         | —                                  | stt
 * (iosCinemaQuery.do)     | Movie     | (named by the code; reply chosen)   | cityName, stt                      | cinemaInfo {cinemaId, cinemaFlag,
 *                         |           |                                     |                                    | cinemaAddress, cinemaName}, movieList[]
 *                         |           |                                     |                                    | (keys of MovieTicketActivity.movieList),
 *                         |           |                                     |                                    | activityStt
 * movieSchedule.do        | Movie     | the shows of a movie                | cinemaId, movieId, stt             | systemTime, reMessage, activityFlag,
 *                         |           |                                     |                                    | bankPrice
 * movieSeats.do           | Movie     | the seats of a show                 | planId                             | rows, cols, iSeat[] {seatNo, rowNo,
 *                         |           |                                     |                                    | colNo, seatName, seatState, seatType,
 *                         |           |                                     |                                    | isLoverL}
 * movieBuy.do             | Movie     | buys seats                          | planId, seatNos, payAccount,       | orderFlowNo, ticketCode, payAmount,
 *                         |           |                                     | dynamicPass1, confirmCode          | orderSubmitTime, count
 * movieOrderQuery.do      | Movie     | the customer's movie orders         | payAccount, beginDate, endDate,    | iMovieOrder[] {orderFlowNo, payAccount,
 *                         |           |                                     | turnPage…                          | movieName, cinemaName, featureTime,
 *                         |           |                                     |                                    | hallName, seatNos, count, payAmount,
 *                         |           |                                     |                                    | ticketCode, orderSubmitTime, orderState}
 * gardenTicketPrice.do    | Garden    | the ticket price                    | —                                  | ticket_price (fen), package_code
 * gardenOrderQuery.do     | Garden    | the customer's garden orders        | beginDate, endDate, turnPage…      | ticketDetailList[] (OrderListResponseHandler's keys)
 * gardenOrderDetail.do    | Garden    | one garden order                    | order_nbr                          | OTAOrderDetail[ {…} ] (OrderDetailResponseHandler's keys)
 * bulletinQuery.do        | More      | bank bulletins, newest first        | turnPage… (may be left out)        | iBankNotice[] {messageId, messageTitle,
 *                         |           |                                     |                                    | messageTime, messageContent (HTML)}
 * limitQuery.do           | More      | the limits payments are checked by  | —                                  | iSafeLimit[] {limitKind ("01" SMS),
 *                         |           |                                     |                                    | currencyType, singleLimit, dayMax},
 *                         |           |                                     |                                    | iCstLimit[] {currencyType, dayMax},
 *                         |           |                                     |                                    | iAccLimit[] {accountNo, currencyType,
 *                         |           |                                     |                                    | singleLimit, dayMax}
 * siteQuery.do            | More      | branch sites, nearest first         | latitude, longitude                | iSiteInfo[] {SiteName, SiteAddress,
 *                         |           |                                     |                                    | latitude, longitude, telephoneNo,
 *                         |           |                                     |                                    | businessTime, distance (metres)}
 * registeredPay.do        | More      | pays a web service's order (SMS     | payAccount, payAmount, orderNo,    | orderState ("00"), orderNo, payAmount
 *                         |           | code checked; limits, balance)      | merName, dynamicPass1              |
 *
 * ACTIONS THE CODE NAMES, by file (fields as the code sends and reads them; each file's table):
 * StartActions: padKey, ipadVersionManage.do, ipadHomePage.do, ipadBannerPicRespond.do,
 *               GET ImageIpad, GET VerifyImage4Ipad
 * AccountActions: iosAccountQuery.do
 * TransferActions: iosTransferQuery.do, iosSendMessageCode.do, iosInnerTransferSubmit.do,
 *               iosInnerTransferConfrim.do, iosExternalTransferSubmit.do, iosExternalTransferConfrim.do,
 *               iosInterTransferSubmit.do, iosInterTransferConfirm.do, GET generateImage.do
 * PayeeActions: iosPayBookQuery.do, iosPayBookAdd.do, iosCityQuery.do
 * SecurityActions: iosQueryAccoInfo.do, iosSavingCardAppend.do, iosSavingCardUncord.do,
 *               iosAccountLost.do, iosAliasManage.do, iosmobileDeviceManage.do, iosMNLogonQ.do,
 *               iosLogonPwdModify.do, iosCustSetting.do, iosFindAccountProtect.do, iosAccountProtectModif.do
 * FinancingActions: iosGetChallenge.do, iosCurrent2fixed.do, iosCurrentToWeekEnjoy.do, iosWeekEnjoyToCurrent.do
 * BillActions: 006604_iosPayInto.do, 006606_iosPayInto.do, iosGoQueryChargeItemComtty.do,
 *               iosGoQueryChargeItem.do, 006203_iosPayInfo_Cfm.do, 006203_iosPayInfo_goSub.do,
 *               006203_iosPayInfo_Sub.do, iosPayInfoRecordQuery.do, iosFeeChargeDetail.do,
 *               iosgetCountyCodes.do, iosFeeChargeQry.do, iosFeeChargeStep1.do, iosFeeChargeStep2.do,
 *               iosFeeChargeQuery.do
 * PhoneActions: iosQueryPrice.do, iosMobileRechargeConfirm.do
 * MovieActions: iosCinemaQuery.do
 * GardenActions: iosOTAPay.do, iosOrderDelay.do
 * MoreActions: iosQueryAESPwd.do
 *
 * Seeded logins (bank-data.json): zhangsan / 111111 (transaction password 123456, mobile
 * 13800138001, SMS on, 2 bound cards + 1 unbound card 6230910100000000060 with card password
 * 888888), lisi / 222222 (654321; SMS off), wangwu / 333333 (112233; one card lost).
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
        SecurityActions.register(this);
        FinancingActions.register(this);
        BillActions.register(this);
        PhoneActions.register(this);
        MovieActions.register(this);
        GardenActions.register(this);
        MoreActions.register(this);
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
                r.spend.forEach(Runnable::run);
                if (!reply.has("ec")) {
                    reply.put("ec", "000000");
                    reply.put("em", "");
                }
            } catch (Fail f) {
                reply = new JSONObject().put("ec", f.ec).put("em", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                reply = new JSONObject().put("ec", "EBLN0500").put("em", "系统处理失败，请稍后再试");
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
