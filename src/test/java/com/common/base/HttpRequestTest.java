/*
 * Tests HttpRequest against a local HttpServer whose /perbank/ context records the posted form and
 * replies with fixed JSON. The code finds the server through the "bank.url" system property, so
 * serve() must run before send(). await() pumps the main looper until the JSON callback fires or
 * the given flag is set. tearDown clears the property and stops the server.
 */
package com.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.common.session.SessionStore;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reply rule of HttpRequest against a tiny local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    /**
     * Set by serve() and stopped in tearDown; it stays null in the test that has no server.
     */
    private HttpServer server;
    /**
     * The raw request body of the last call, as the server received it.
     */
    private String form;
    /**
     * delivered and reply record whether the JSON callback ran and what it got; null means
     * HttpRequest reported a failure.
     */
    private boolean delivered;
    private JSONObject reply;

    private void serve(final String json) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/perbank/", ex -> {
            // The whole form is read as UTF-8 before the reply is sent.
            form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Both the port and the /perbank/ path come from here, so the request reaches the context
        // above.
        System.setProperty("bank.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/perbank/");
    }

    @After
    public void tearDown() {
        System.clearProperty("bank.url");
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts a request the way the screens do: start call first, callback attached after. */
    private HttpRequest send(Activity activity) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("accountNo", "6228 01"));
        HttpRequest req = new HttpRequest();
        req.send(activity, "iosAccountQuery.do", params);
        // The callback is attached only after send() returns. The success test shows that a reply
        // arriving later still reaches it.
        req.setCallback(new JsonCallback() {
            @Override
            public void onResult(JSONObject json) {
                delivered = true;
                reply = json;
            }
        });
        return req;
    }

    private void await(final boolean[] flag) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds. It stops early once the JSON callback has
        // run or flag[0] is set.
        for (int i = 0; i < 500 && !delivered && !flag[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void successGivesTheJsonToTheCallbackAttachedAfterTheStart() throws Exception {
        serve("{\"ec\":\"000000\",\"em\":\"\",\"balance\":\"12.50\"}");
        send(activity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(new boolean[1]);
        assertEquals("12.50", reply.getString("balance"));
        // The form is URL-encoded, so the space in "6228 01" is sent as '+'.
        assertEquals("accountNo=6228+01", form);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void errorCodeIsStoredAndShownAndGivesNull() throws Exception {
        serve("{\"ec\":\"EBLN0001\",\"em\":\"余额不足\"}");
        send(activity());
        await(new boolean[1]);
        assertTrue(delivered);
        // When ec is not "000000", the callback gets null; ec and em are stored in SessionStore,
        // and em is shown as a toast.
        assertNull(reply);
        assertEquals("EBLN0001", SessionStore.get("ec"));
        assertEquals("余额不足", SessionStore.getValue("em"));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noAnswerShowsNetworkErrorOrCallsTheTimeoutCallback() throws Exception {
        int port;
        // The port is taken and at once released, so nothing listens on it and the connection is
        // refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("bank.url", "http://127.0.0.1:" + port + "/perbank/");
        send(activity());
        await(new boolean[1]);
        assertNull(reply);
        assertEquals(HttpRequest.NETWORK_ERROR, ShadowToast.getTextOfLatestToast());

        // Reset, so that the second half sees only the outcome of its own request.
        delivered = false;
        final boolean[] timedOut = new boolean[1];
        // With a timeout callback set, the failure goes to that callback, and the JSON callback is
        // not called.
        send(activity()).setTimeoutCallback(() -> timedOut[0] = true);
        await(timedOut);
        assertTrue(timedOut[0]);
        assertFalse(delivered);
    }
}
