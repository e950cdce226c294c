/*
 * Holds the four strings of one bank notice behind package-private getters and setters. The list
 * adapter shows the title and time, and a row click passes the title, time and content to the
 * detail screen.
 */
package com.bridetor.nxybank.app.more.bankingbulletin;

/**
 * 银行公告: one entry of the iBankNotice list.
 */
class BankingBulletin {
	private String messageTitle;
	private String messageId;
	private String messageTime;
	private String messageContent;

	String getMessageTitle() {
		return messageTitle;
	}

	void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	String getMessageId() {
		return messageId;
	}

	void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	String getMessageTime() {
		return messageTime;
	}

	void setMessageTime(String messageTime) {
		this.messageTime = messageTime;
	}

	String getMessageContent() {
		return messageContent;
	}

	void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}
}
