/*
 * Click handler put on the reservation button when the ticket price could not be loaded; it only
 * shows a toast asking the user to refresh.
 */
package com.bridetor.nxybank.app.garden;

import android.view.View;

import com.common.view.ToastHelper;

class ErrorToastListener implements View.OnClickListener {
	final TicketPriceCallback owner;

	ErrorToastListener(TicketPriceCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ToastHelper.showSuccess(owner.activity, "获取数据异常，请刷新页面！");
	}
}
