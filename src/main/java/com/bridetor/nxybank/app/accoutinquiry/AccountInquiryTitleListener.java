/*
 * Handles title-bar taps for the account inquiry screen. A result of "left" navigates back, and
 * any other result, null included, shows a notice dialog whose button closes it.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

class AccountInquiryTitleListener implements StringCallback {
	final AccountInquiryActivity activity;

	AccountInquiryTitleListener(AccountInquiryActivity activity) {
		this.activity = activity;
	}
	 @Override
	 public void onResult(String result) {
	        if ("left".equals(result)) {
	            ActivityNavigator.back(activity);
	        } else {

				DialogUtil.show(activity, "温馨提示",
						activity.getResources().getString(
								StringIds.notice_account_query),	
								new NoticeDialogListener(this));
			
			
	        }
	    }
	
}
