package bankserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BankServerTest {
    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        // Installed before the first request, so any cookie the server sets is sent back on later
        // calls; it is process-wide, hence cleared in tearDown.
        CookieHandler.setDefault(new CookieManager());
        post("padKey");
    }

    @After
    public void tearDown() {
        server.stop();
        CookieHandler.setDefault(null);
    }

    private InputStream open(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // A null body leaves the default GET; any body, even "" as for padKey, makes the
        // connection a POST.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Throws for an HTTP error status, which then fails the test.
        return c.getInputStream();
    }

    private JSONObject post(String action, String... fields) throws Exception {
        StringBuilder b = new StringBuilder();
        // fields alternate name and value, for example ("accountNo", "623…") becomes
        // accountNo=623…; only values are URL-encoded, and an odd count throws.
        for (int i = 0; i < fields.length; i += 2) {
            b.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        try (InputStream in = open(action, b.toString())) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private JSONObject login(String password) throws Exception {
        // The image is fetched first and closed unread; only the captcha the server records for it
        // matters.
        open("VerifyImage4Ipad?deviceId=dev1", null).close();
        return post("login.do", "loginType", "0", "loginName", "zhangsan", "password", password,
                "verifyCode", server.lastCaptcha, "deviceId", "dev1", "versionId", "1");
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JSONObject reply = login("999999");
        // "000000" is the success code that loginThenAccountQuery expects.
        assertNotEquals("000000", reply.getString("ec"));
        assertEquals("登录名或密码错误", reply.getString("em"));
    }

    @Test
    public void loginThenAccountQuery() throws Exception {
        JSONObject reply = login("111111");
        assertEquals("000000", reply.getString("ec"));
        assertEquals("张三", reply.getString("customerNameCN"));
        // The first account of the login reply is the one queried next, in the same cookie
        // session.
        String accountNo = reply.getJSONArray("iosIAccountInfo").getJSONObject(0).getString("accountNo");

        JSONObject subs = post("iosAccountQuery.do", "accountNo", accountNo);
        assertEquals("000", subs.getJSONArray("iSubAccountInfos").getJSONObject(0).getString("accountType"));
        assertEquals("52680.35", subs.getJSONArray("iSubAccountInfos").getJSONObject(0).getString("balance"));
        // another customer's account is refused
        assertNotEquals("000000", post("iosAccountQuery.do", "accountNo", "6230910100000000037").getString("ec"));
    }

    @Test
    public void accountQueryWithoutLoginIsRefused() throws Exception {
        JSONObject reply = post("iosAccountQuery.do", "accountNo", "6230910100000000011");
        // Without a login the server answers with this code instead of account data.
        assertEquals("EBLN0001", reply.getString("ec"));
    }
}
