package com.common.base;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.common.session.SessionStore;
import com.common.view.LoadingDialog;
import com.common.view.ToastHelper;

/**
 * One server call: POSTs the form fields to the base URL + action on a background thread and hands
 * the reply to the callback on the main thread, after the current UI task, so the callback may be
 * attached after the start call. Reply: one JSON object; ec "000000" or "0" is success (callback
 * gets the JSON); another ec is stored with em in SessionStore, em is shown and the callback gets
 * null; no answer shows a network error and gives null, or calls the TimeoutCallback where one is set.
 * Every start form (send/post/request/execute/prepare) starts the call; send(cb)/execute(cb) only
 * attach the callback.
 */
public class HttpRequest {
	/** Calls go to the server one at a time, in the order they were made, and reply in that order. */
	private static final Object ORDER = new Object();
	private static long issued;
	private static long served;

	static final String NETWORK_ERROR = "网络连接失败，请检查网络后重试";
	static final String BAD_REPLY = "服务器返回数据有误，请稍后重试";
	/** Connect and read timeout of every call, in milliseconds. */
	static int timeoutMillis = 30000;
	/** Name of the server's session cookie, as last set by the server. */
	private static String cookieName = "JSESSIONID";

	private JsonCallback callback;
	private TimeoutCallback timeoutCallback;
	private String requestType;
	private String transCode;

	public void send(Context context, String action, List<? extends NameValuePair> params) {
		start(context, action, params, null);
	}

	public void send(Context context, String action, List<? extends NameValuePair> params,
			List<? extends NameValuePair> codeParams) {
		start(context, action, params, codeParams);
	}

	public void post(Context context, String action, List<? extends NameValuePair> params) {
		start(context, action, params, null);
	}

	public void request(Context context, String action, List<? extends NameValuePair> params) {
		start(context, action, params, null);
	}

	public void execute(Context context, String action, List<? extends NameValuePair> params) {
		start(context, action, params, null);
	}

	public void prepare(Context context, String action, List<? extends NameValuePair> params) {
		start(context, action, params, null);
	}

	public void setCallback(JsonCallback cb) {
		callback = cb;
	}

	public void send(JsonCallback cb) {
		callback = cb;
	}

	public void execute(JsonCallback cb) {
		callback = cb;
	}

	public void setTimeoutCallback(TimeoutCallback cb) {
		timeoutCallback = cb;
	}

	/** Sent as the form field "requestType". */
	public void setRequestType(String type) {
		requestType = type;
	}

	/** Sent as the form field "transCode". */
	public void setTransCode(String code) {
		transCode = code;
	}

	private void start(final Context context, String action, List<? extends NameValuePair> params,
			List<? extends NameValuePair> codeParams) {
		final String url = AppConfig.getBaseUrl() + action;
		StringBuilder form = new StringBuilder();
		addAll(form, params);
		addAll(form, codeParams);
		if (requestType != null) {
			add(form, "requestType", requestType);
		}
		if (transCode != null) {
			add(form, "transCode", transCode);
		}
		final String body = form.toString();
		if (SessionStore.sessionState == 1) {
			// a new server session begins here
			SessionStore.setSessionId(null);
			SessionStore.sessionState = 0;
		}
		final Dialog loading = LoadingDialog.show(context);
		final Handler main = new Handler(Looper.getMainLooper());
		final long ticket;
		synchronized (ORDER) {
			ticket = issued++;
		}
		new Thread() {
			@Override
			public void run() {
				String reply = null;
				try {
					synchronized (ORDER) {
						while (served != ticket) {
							ORDER.wait();
						}
					}
					reply = new String(call(url, body.getBytes("UTF-8")), "UTF-8");
				} catch (IOException | InterruptedException e) {
					reply = null;
				} finally {
					final String text = reply;
					main.post(new Runnable() {
						@Override
						public void run() {
							LoadingDialog.dismiss(loading);
							deliver(context, text);
						}
					});
					synchronized (ORDER) {
						served++;
						ORDER.notifyAll();
					}
				}
			}
		}.start();
	}

	private void deliver(Context context, String text) {
		if (text == null) {
			SessionStore.put("ec", "");
			SessionStore.put("em", NETWORK_ERROR);
			if (timeoutCallback != null) {
				timeoutCallback.onTimeout();
				return;
			}
			fail(context, NETWORK_ERROR);
			return;
		}
		JSONObject json;
		try {
			json = new JSONObject(text);
		} catch (JSONException e) {
			SessionStore.put("ec", "");
			SessionStore.put("em", BAD_REPLY);
			fail(context, BAD_REPLY);
			return;
		}
		String ec = json.optString("ec");
		String em = json.optString("em");
		SessionStore.put("ec", ec);
		SessionStore.put("em", em);
		if ("000000".equals(ec) || "0".equals(ec)) {
			if (callback != null) {
				callback.onResponse(json);
			}
		} else {
			fail(context, em.length() > 0 ? em : "交易失败(" + ec + ")");
		}
	}

	private void fail(Context context, String message) {
		ToastHelper.showError(context, message);
		if (callback != null) {
			callback.onResponse(null);
		}
	}

	/**
	 * One HTTP exchange with the server session cookie: POST when body is not null, else GET.
	 * Returns the reply body; an HTTP error or no answer throws.
	 */
	static byte[] call(String url, byte[] body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(timeoutMillis);
			conn.setReadTimeout(timeoutMillis);
			String sid = SessionStore.getSessionId();
			if (sid != null) {
				conn.setRequestProperty("Cookie", cookieName + "=" + sid);
			}
			if (body != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			List<String> cookies = null;
			for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
				if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
					cookies = header.getValue();
				}
			}
			if (cookies != null) {
				String name = null;
				String value = null;
				for (String c : cookies) {
					String pair = c.split(";", 2)[0];
					int eq = pair.indexOf('=');
					if (eq > 0 && (name == null || pair.substring(0, eq).trim().equals(cookieName))) {
						name = pair.substring(0, eq).trim();
						value = pair.substring(eq + 1).trim();
					}
				}
				if (name != null) {
					cookieName = name;
					SessionStore.setSessionId(value);
				}
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				bytes.write(buf, 0, n);
			}
			in.close();
			return bytes.toByteArray();
		} finally {
			conn.disconnect();
		}
	}

	private static void addAll(StringBuilder form, List<? extends NameValuePair> params) {
		if (params != null) {
			for (NameValuePair p : params) {
				add(form, p.getName(), p.getValue());
			}
		}
	}

	private static void add(StringBuilder form, String name, String value) {
		try {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
