/*
 * Plain holder for one sub-account, with a getter and setter for each field and no checks.
 * FinancingZhouZhouLeQueryResponseHandler fills every field except currencyType and subAccountNo,
 * and FinancingTransferConfirmListener reads those two from the activity's account list.
 * FinancingZhouZhouLeAccountAdapter displays the other fields as text.
 */
package com.bridetor.nxybank.app.financing;

public class FinancingZhouZhouLeAccount {
	
	/**
	 * The two interest dates are expected as yyyyMMdd text, because the adapter cuts them at
	 * positions 4, 6 and 8.
	 */
	private String interestEndDate;
	private String accountNo;
	private String interestRate;
	private String currencyType;
	private String interestBeginDate;
	private String balance;
	private String subAccountNo;
	public String getInterestEndDate() {
		return interestEndDate;
	}
	public void setInterestEndDate(String interestEndDate) {
		this.interestEndDate = interestEndDate;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public String getInterestRate() {
		return interestRate;
	}
	public void setInterestRate(String interestRate) {
		this.interestRate = interestRate;
	}
	public String getCurrencyType() {
		return currencyType;
	}
	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}
	public String getInterestBeginDate() {
		return interestBeginDate;
	}
	public void setInterestBeginDate(String interestBeginDate) {
		this.interestBeginDate = interestBeginDate;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getSubAccountNo() {
		return subAccountNo;
	}
	public void setSubAccountNo(String subAccountNo) {
		this.subAccountNo = subAccountNo;
	}
}
