package com.common.session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app keeps while it runs: the logged-in customer's values (by key), the account list, the
 * chosen account and payee bank, the menu items, and the server session. The several names the
 * screens use for one thing are the same object (lists and maps) or are set by the one flow that
 * reads them (indices).
 */
public class SessionStore {

	/** The customer's accounts, one map per account (accountNo, accountName, accountStat...). */
	public static final List<Map<String, String>> accounts = new ArrayList<Map<String, String>>();
	public static final List<Map<String, String>> accountList = accounts;
	public static final List<Map<String, String>> accountInfos = accounts;
	public static final List<Map<String, String>> sessions = accounts;
	public static final List<Map<String, String>> accountDetails = accounts;
	public static final List<Map<String, String>> accountInfoMap = accounts;
	public static final List<Map<String, String>> accountMap = accounts;

	/** Sub-accounts by account number. */
	public static final Map<String, List<Map<String, String>>> subAccountMap = new HashMap<String, List<Map<String, String>>>();
	public static final Map<String, List<Map<String, String>>> subAccountsByAccountNo = subAccountMap;

	/** Menu entries (icon, title, selected). */
	public static final List<Map> menuItems = new ArrayList<Map>();
	public static final List<Map> items = menuItems;
	public static final List<Map> sessionList = menuItems;

	/** The chosen payee bank (bankName, unionBankNo). */
	public static final Map<String, String> bankDetails = new HashMap<String, String>();
	public static final Map<String, String> selectedBank = bankDetails;
	public static final Map<String, String> bankInfo = bankDetails;
	public static final Map<String, String> dataMap = bankDetails;
	public static final Map<String, String> transferInfo = bankDetails;
	public static boolean bankSelected;
	public static boolean openBankChosen;

	/** Index of the chosen account in {@link #accounts}, one name per flow. */
	public static int accountIndex;
	public static int currentIndex;
	public static int selectedIndex;
	public static int selectedAccountIndex;
	public static int currentAccountIndex;
	public static int selectedAccount;
	public static int currentAccount;
	public static int currentAccountKey;
	public static int currentPageIndex;

	public static int sessionState;
	public static int textSize;
	public static int pageFlag;
	public static final List<Object> cache = new ArrayList<Object>();
	public static final List<Object> feeRecordCache = new ArrayList<Object>();
	public static final Map<String, Object> data = new HashMap<String, Object>();

	private static final Map<String, String> values = new HashMap<String, String>();
	private static boolean loggedIn;
	private static String sessionId;

	/** The value stored under key, "" when none. */
	public static String get(String key) {
		String v = values.get(key);
		return v == null ? "" : v;
	}

	public static String getString(String key) {
		return get(key);
	}

	public static String getValue(String key) {
		return get(key);
	}

	public static String getSessionValue(String key) {
		return get(key);
	}

	public static String sessionValue(String key) {
		return get(key);
	}

	public static String getUserInfo(String key) {
		return get(key);
	}

	public static String getCustomerInfo(String key) {
		return get(key);
	}

	public static void put(String key, String value) {
		values.put(key, value);
	}

	public static void putString(String key, String value) {
		put(key, value);
	}

	public static void setValue(String key, String value) {
		put(key, value);
	}

	public static boolean isLoggedIn() {
		return loggedIn;
	}

	public static boolean isLogin() {
		return loggedIn;
	}

	public static void setLoggedIn(boolean b) {
		loggedIn = b;
	}

	public static void setLogin(Boolean b) {
		loggedIn = b.booleanValue();
	}

	/** Forgets the customer: values, accounts, choices, menu items and the server session. */
	public static void clear() {
		values.clear();
		accounts.clear();
		subAccountMap.clear();
		menuItems.clear();
		bankDetails.clear();
		bankSelected = false;
		openBankChosen = false;
		accountIndex = currentIndex = selectedIndex = selectedAccountIndex = currentAccountIndex = 0;
		selectedAccount = currentAccount = currentAccountKey = currentPageIndex = 0;
		sessionId = null;
	}

	public static void clearSession() {
		clear();
	}

	/** The server session id (the session cookie's value), null before the first reply. */
	public static String getSessionId() {
		return sessionId;
	}

	public static void setSessionId(String id) {
		sessionId = id;
	}

	public static boolean hasAccountData() {
		return !accounts.isEmpty();
	}

	private static final String[][] STATUS = { { "00", "正常" }, { "01", "冻结" }, { "02", "销户" }, { "03", "挂失" } };
	private static final String[][] TYPE = { { "000", "活期存款" }, { "001", "定期存款" }, { "002", "定活两便" },
			{ "003", "零存整取" }, { "004", "通知存款" }, { "006", "教育储蓄" }, { "999", "其它账户" } };
	private static final String[][] CURRENCY = { { "CNY", "人民币" }, { "01", "人民币" }, { "USD", "美元" },
			{ "HKD", "港币" }, { "EUR", "欧元" }, { "JPY", "日元" } };
	private static final String[][] PERIOD = { { "M03", "三个月" }, { "M06", "六个月" }, { "Y01", "一年" },
			{ "Y02", "二年" }, { "Y03", "三年" }, { "Y05", "五年" }, { "Z1", "一天通知" }, { "Z7", "七天通知" } };
	private static final String[][] LIMIT = { { "01", "短信验证码" }, { "0", "单笔限额" }, { "1", "日累计限额" }, { "2", "月累计限额" } };

	private static String label(String[][] table, String code) {
		for (String[] row : table) {
			if (row[0].equals(code)) {
				return row[1];
			}
		}
		return code == null ? "" : code;
	}

	public static String getStatusLabel(String code) {
		return label(STATUS, code);
	}

	public static String describeStatus(String code) {
		return label(STATUS, code);
	}

	public static String normalize(String code) {
		return label(STATUS, code);
	}

	public static String accountStatName(String code) {
		return label(STATUS, code);
	}

	public static String getTypeLabel(String code) {
		return label(TYPE, code);
	}

	public static String getAccountTypeName(String code) {
		return label(TYPE, code);
	}

	public static String getCurrencyName(String code) {
		return label(CURRENCY, code);
	}

	public static String currencyName(String code) {
		return label(CURRENCY, code);
	}

	public static String savePeriodName(String code) {
		return label(PERIOD, code);
	}

	public static String getLimitKindName(String code) {
		return label(LIMIT, code);
	}
}
