package com.common.base;

/**
 * The app's server address and bank identity, set by FlashActivity. The JVM system property
 * {@code bank.url}, where set, replaces the base URL (a local stand-in of the bank server).
 */
public class AppConfig {
	private static String baseUrl = "";
	private static String bankId = "";

	public static void setBaseUrl(String url) {
		baseUrl = url;
	}

	/** Base URL ending with "/"; actions and image paths are appended to it. */
	public static String getBaseUrl() {
		String url = System.getProperty("bank.url", baseUrl);
		return url.endsWith("/") ? url : url + "/";
	}

	public static void setBankId(String id) {
		bankId = id;
	}

	public static String getBranchId() {
		return bankId;
	}

	public static String getBranchCode() {
		return bankId;
	}

	public static String getBankCode() {
		return bankId;
	}

	public static String getChannelCode() {
		return bankId;
	}
}
