/*
 * Maps a tap on the main screen's menu grid to a feature. It reads the "title" value from the map
 * at the tapped position in the activity's selectedItems list and tests it against fixed labels in
 * order. The first match wins, and an unmatched title does nothing. Most labels open their screen
 * through the login-requiring start. Some information screens open directly. Four web items share
 * one web view screen, selected by the static webviewType. Three unavailable features show a
 * notice whose listener only closes it.
 */
package com.bridetor.nxybank.app;

import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.app.accoutinquiry.AccountInquiryActivity;
import com.bridetor.nxybank.app.agricultural.AgriculturalActivity;
import com.bridetor.nxybank.app.external.ExternalTransferActivity;
import com.bridetor.nxybank.app.financing.FinancingMainActivity;
import com.bridetor.nxybank.app.garden.GardenMainActivity;
import com.bridetor.nxybank.app.inner.InnerTransferActivity;
import com.bridetor.nxybank.app.inter.InterActivity;
import com.bridetor.nxybank.app.life.electriccharge.ElectricChargeMainActivity;
import com.bridetor.nxybank.app.life.finitetvfee.FiniteTVFeeMainActivity;
import com.bridetor.nxybank.app.life.gameprepaid.GameMainActivity;
import com.bridetor.nxybank.app.life.mobilepayment.MobilePaymentMainActivity;
import com.bridetor.nxybank.app.life.movie.MovieTicketActivity;
import com.bridetor.nxybank.app.life.nationphonerecharge.NationPhoneRechargeMainActivity;
import com.bridetor.nxybank.app.life.nationphonerecharge.NationPhoneRechargeSelectActivity;
import com.bridetor.nxybank.app.life.qqmoney.QqMoneyRechargeActivity;
import com.bridetor.nxybank.app.life.tuition.TuitionMainActivity;
import com.bridetor.nxybank.app.life.unicompayment.UnicomPaymentMainActivity;
import com.bridetor.nxybank.app.life.water.WaterChargeMainActivity;
import com.bridetor.nxybank.app.more.about.AboutUsActivity;
import com.bridetor.nxybank.app.more.about.CdkllActivity;
import com.bridetor.nxybank.app.more.about.ZfbzActivity;
import com.bridetor.nxybank.app.more.bankingbulletin.BankingBulletinMainActivity;
import com.bridetor.nxybank.app.more.customer.CustomerServiceActivity;
import com.bridetor.nxybank.app.more.limit.LimitSettingActivity;
import com.bridetor.nxybank.app.more.micro.MicroBankActivity;
import com.bridetor.nxybank.app.more.safe.SafetyTipsActivity;
import com.bridetor.nxybank.app.more.sitequery.SiteQueryMainActivity;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;
import com.bridetor.nxybank.app.personalloan.PersonalLoanMainActivity;
import com.bridetor.nxybank.app.registerednetwork.RegisteredWebviewActivity;
import com.bridetor.nxybank.app.securitycenter.SecurityCenterMainActivity;
import com.bridetor.nxybank.app.sharesinquiry.SharesVarificationActivity;
import com.bridetor.nxybank.app.transferinquiry.TransferMainActivity;
import com.bridetor.nxybank.app.welfaredonation.WelfareDonationActivity;

/**
 * 更多点击事件
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;

	MenuItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// 添加快捷菜单
		if (activity.selectedItems.get(paramInt).get("title").equals("添加/删除")) {
			// The add/remove entry starts the shortcut settings screen for a result with request
			// code 0 rather than a plain start. Every item map must hold a "title" entry, because
			// equals is called on that value directly.
			ActivityNavigator.startForResult(activity, SetActivity.class, 0);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("账户查询")) {
			// The login-requiring start is used here and in most branches below; whether a screen
			// needs login depends only on which helper its branch calls.
			ActivityNavigator.startRequiringLogin(activity, AccountInquiryActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("园博会门票")) {
			// Garden expo tickets need login, like the transfer items around them.
			ActivityNavigator.startRequiringLogin(activity, GardenMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("行内转账")) {
			ActivityNavigator.startRequiringLogin(activity, InnerTransferActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("跨行快汇")) {
			// Interbank quick remittance; the separate interbank transfer label further down opens
			// a different screen.
			ActivityNavigator.startRequiringLogin(activity, ExternalTransferActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("农信银快汇")) {
			// Rural credit quick remittance has its own screen, separate from both interbank
			// items.
			ActivityNavigator.startRequiringLogin(activity, AgriculturalActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("手机充值")) {
			// The mobile recharge label opens the nationwide phone recharge main screen.
			ActivityNavigator.startRequiringLogin(activity, NationPhoneRechargeMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("转账查询")) {
			ActivityNavigator.startRequiringLogin(activity, TransferMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("电影票")) {
			ActivityNavigator.startRequiringLogin(activity, MovieTicketActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("限额查询")) {
			// The limit query label opens the limit setting screen.
			ActivityNavigator.startRequiringLogin(activity, LimitSettingActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("安全提示")) {
			// Opened without a login check, as are customer service, about us, outlet query,
			// WeChat bank, fee standards and deposit and loan rates further down.
			ActivityNavigator.start(activity, SafetyTipsActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("客户服务")) {
			ActivityNavigator.start(activity, CustomerServiceActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("关于我们")) {
			ActivityNavigator.start(activity, AboutUsActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("股金查询")) {
			// The share capital query label opens the shares verification screen.
			ActivityNavigator.startRequiringLogin(activity, SharesVarificationActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("公益捐款")) {
			ActivityNavigator.startRequiringLogin(activity, WelfareDonationActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("安全中心")) {
			ActivityNavigator.startRequiringLogin(activity, SecurityCenterMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("学费")) {
			// Tuition, cable TV, mobile, Unicom, electricity, game and Q coin payments below all
			// use the login-requiring start.
			ActivityNavigator.startRequiringLogin(activity, TuitionMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("有线电视费")) {
			ActivityNavigator.startRequiringLogin(activity, FiniteTVFeeMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("常用收款人")) {
			ActivityNavigator.startRequiringLogin(activity, PayeeMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("个人贷款")) {
			ActivityNavigator.startRequiringLogin(activity, PersonalLoanMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("移动缴费")) {
			ActivityNavigator.startRequiringLogin(activity, MobilePaymentMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("联通缴费")) {
			ActivityNavigator.startRequiringLogin(activity, UnicomPaymentMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("电费")) {
			ActivityNavigator.startRequiringLogin(activity, ElectricChargeMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("游戏充值")) {
			ActivityNavigator.startRequiringLogin(activity, GameMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("Q币充值")) {
			ActivityNavigator.startRequiringLogin(activity, QqMoneyRechargeActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("缴费查询")) {
			// The payment query label uses the select screen from the phone recharge package
			// rather than a screen of its own.
			ActivityNavigator.startRequiringLogin(activity, NationPhoneRechargeSelectActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("定活互转")) {
			// The fixed/demand transfer label opens the financing main screen.
			ActivityNavigator.startRequiringLogin(activity, FinancingMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("银行公告")) {
			// Bank announcements also go through the login check, unlike the other information
			// screens such as about us.
			ActivityNavigator.startRequiringLogin(activity, BankingBulletinMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("网点查询")) {
			ActivityNavigator.start(activity, SiteQueryMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("微信银行")) {
			ActivityNavigator.start(activity, MicroBankActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("跨行转账")) {
			ActivityNavigator.startRequiringLogin(activity, InterActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("固话缴费")) {
			// The listener holds a reference to this object and only closes the shared dialog, so
			// the menu is left unchanged after the notice.
			FixedPhoneDialogListener listener = new FixedPhoneDialogListener(
					this);
			DialogUtil.showMessage(this.activity, "提示", "暂未开放，敬请期待！", listener);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("宽带缴费")) {
			BroadbandDialogListener listener = new BroadbandDialogListener(
					this);
			DialogUtil.showMessage(this.activity, "提示", "暂未开放，敬请期待！", listener);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("水费")) {
			ActivityNavigator
					.startRequiringLogin(activity, WaterChargeMainActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("预约挂号")) {
			// The static webviewType is set before the start, so the code is in place when the
			// shared web view screen opens. The codes are 1 for appointment booking, 2 for traffic
			// fines, 3 for gift cards and 4 for fuel cards.
			MainActivity.webviewType = 1;
			ActivityNavigator.startRequiringLogin(activity, RegisteredWebviewActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("交通罚款")) {
			// Because the field is static, the last code set stays until another web item is
			// tapped.
			MainActivity.webviewType = 2;
			ActivityNavigator.startRequiringLogin(activity, RegisteredWebviewActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("礼品卡")) {
			MainActivity.webviewType = 3;
			ActivityNavigator.startRequiringLogin(activity, RegisteredWebviewActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("加油卡")) {
			MainActivity.webviewType = 4;
			ActivityNavigator.startRequiringLogin(activity, RegisteredWebviewActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("资费标准")) {
			// Fee standards and deposit and loan rates open directly, without a login check.
			ActivityNavigator.start(activity, ZfbzActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("存贷款利率")) {
			ActivityNavigator.start(activity, CdkllActivity.class);
		} else if (this.activity.selectedItems.get(paramInt).get("title")
				.equals("无卡取款")) {
			// Card-free withdrawal shows the same not-yet-open notice as the fixed-line and
			// broadband items, each with its own dismiss-only listener.
			CardWithdrawDialogListener listener = new CardWithdrawDialogListener(
					this);
			DialogUtil.showMessage(this.activity, "提示", "暂未开放，敬请期待！", listener);
		}
	}
}
