/*
 * Builds a payee from one record; optString turns a missing key into "", so no field read here is
 * ever null.
 */
package com.bridetor.nxybank.app.payee;

import org.json.JSONObject;

/**
 * 一个常用收款人（iosPayBookQuery.do 的一条记录）和它所在的行
 */
public class AccountItem {
	/**
	 * Not set by the constructor; it stays null until assigned elsewhere.
	 */
	public SlideView slideView;
	public String account;
	public String accountName;
	public String currency;
	public String openBank;
	public String alias;
	public String bankType;
	public String unionBankNo;
	public String corpFlag;

	public AccountItem(JSONObject record) {
		account = record.optString("recAccount");
		accountName = record.optString("recAccountName");
		currency = record.optString("recAccountCurrency");
		openBank = record.optString("recAccountOpenBank");
		alias = record.optString("recAlias");
		bankType = record.optString("recBankType");
		unionBankNo = record.optString("unionBankNo");
		corpFlag = record.optString("accCorpFlag");
	}
}
