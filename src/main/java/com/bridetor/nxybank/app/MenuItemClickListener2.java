/*
 * Routes a tap on MainActivity's service grid to a screen, chosen by the tapped item's title. The
 * position indexes activity.bankItems, and that item's "title" string is compared against a fixed
 * set of labels. Most titles open an activity through ActivityNavigator. One shows an alert
 * instead, whose button is a DismissClickListener. Titles outside the set do nothing.
 */
package com.bridetor.nxybank.app;

import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.app.external.ExternalTransferActivity;
import com.bridetor.nxybank.app.financing.FinancingMainActivity;
import com.bridetor.nxybank.app.inner.InnerTransferActivity;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;
import com.bridetor.nxybank.app.personalloan.PersonalLoanMainActivity;
import com.bridetor.nxybank.app.securitycenter.SecurityCenterMainActivity;
import com.bridetor.nxybank.app.welfaredonation.WelfareDonationActivity;

class MenuItemClickListener2 implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	MenuItemClickListener2(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 must be a valid index into bankItems and each item must have a title, or the lookup
		// throws; because the title text picks the target, reordering the grid needs no change
		// here.
		if (activity.bankItems.get(arg2).get("title").equals("个人理财")) {
			ActivityNavigator.openActivity(activity, FinancingMainActivity.class);
		} else if (activity.bankItems.get(arg2).get("title").equals("行内转账")) {
			ActivityNavigator.openActivity(activity, InnerTransferActivity.class);
		} else if (activity.bankItems.get(arg2).get("title").equals("跨行快汇")) {
			ActivityNavigator.openActivity(activity, ExternalTransferActivity.class);
		} else if (activity.bankItems.get(arg2).get("title").equals("定活互转")) {
			ActivityNavigator.openActivity(activity, FinancingMainActivity.class);
		} else if (activity.bankItems.get(arg2).get("title").equals("常用收款人")) {
			ActivityNavigator.openActivity(activity, PayeeMainActivity.class);
		} else if (activity.bankItems.get(arg2).get("title").equals("个人贷款")) {
			ActivityNavigator.openActivity(activity, PersonalLoanMainActivity.class);
		} else if (activity.bankItems.get(arg2).get("title").equals("公益捐款")) {
			ActivityNavigator.openActivity(activity, WelfareDonationActivity.class);
		} else if (activity.bankItems.get(arg2).get("title").equals("安全中心")) {
			ActivityNavigator.openActivity(activity, SecurityCenterMainActivity.class);
		} else if (activity.bankItems.get(arg2).get("title").equals("无卡取款")) {
			// The listener gets this only as a reference; clicking its button just dismisses the
			// dialog.
			View.OnClickListener btnListener = new DismissClickListener(this);
			DialogUtil.showAlertDialog(activity, "提示", "暂未开放，敬请期待！", btnListener);
		}
	}
}
