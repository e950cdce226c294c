package com.bridetor.nxybank.app.accoutinquiry;

import static com.bridetor.nxybank.app.accoutinquiry.AcctTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.inner.InnerTransferActivity;
import com.bridetor.nxybank.app.inter.InterActivity;
import com.bridetor.nxybank.app.transferinquiry.TransferMainActivity;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class AccountInquiryTest {
	AccountInquiryActivity inquiry;

	@Before
	public void setUp() throws Exception {
		startAndLogin();
		inquiry = fromMain(ViewIds.tv_account_transfer, AccountInquiryActivity.class);
		waitFor(() -> inquiry.accountList.size() == 3);
	}

	@After
	public void tearDown() {
		stop();
	}

	static String cardText(android.view.View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void cardsSubAccountsInfoAndBottomBar() throws Exception {
		assertEquals(SessionStore.accounts.size(), inquiry.cardViews.size());
		assertEquals(inquiry.cardViews.size(), inquiry.dotViews.size());
		assertEquals("52,680", cardText(inquiry.cardViews.get(0), ViewIds.intenter));
		((ViewPager) inquiry.findViewById(ViewIds.viewpager)).setCurrentItem(1);
		waitFor(() -> inquiry.accountList.size() == 1);
		assertEquals(1, SessionStore.currentIndex);
		assertEquals("3,200", cardText(inquiry.cardViews.get(1), ViewIds.intenter));

		inquiry.cardViews.get(1).findViewById(ViewIds.bankInfo).performClick();
		AccountInfoActivity info = next(inquiry, AccountInfoActivity.class);
		assertEquals("6230****0029", text(info, ViewIds.acc_id));
		assertEquals("张三", text(info, ViewIds.acc_name));
		assertEquals("3,200.00", text(info, ViewIds.acc_balance));
		assertEquals("正常", text(info, ViewIds.acc_status));
		assertEquals("汉口支行", text(info, ViewIds.acc_bank));

		GridView bar = (GridView) inquiry.findViewById(ViewIds.bottomBar);
		Class<?>[] screens = { TradeDetailInquiryActivity.class, InnerTransferActivity.class, InterActivity.class,
				TransferMainActivity.class };
		for (int i = 0; i < screens.length; i++) {
			bar.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(inquiry).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void fixedTermSubAccountDetail() {
		clickRow((ListView) inquiry.findViewById(ViewIds.list), 1);
		RegularDetailActivity detail = next(inquiry, RegularDetailActivity.class);
		assertEquals("20,000.00", text(detail, ViewIds.balance));
		assertEquals("正常", text(detail, ViewIds.accountStat));
	}

	static void pickDate(TradeDetailInquiryActivity a, int button, int daysAgo) {
		a.findViewById(button).performClick();
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -daysAgo);
		d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void transactionDetails() throws Exception {
		clickRow((ListView) inquiry.findViewById(ViewIds.list), 0);
		TradeDetailInquiryActivity form = next(inquiry, TradeDetailInquiryActivity.class);
		form.findViewById(ViewIds.right).performClick();
		pickDate(form, ViewIds.time_start, 30);
		pickDate(form, ViewIds.time_end, 60);
		form.findViewById(ViewIds.inquiry).performClick();
		assertEquals("结束日期不能早于起始日期", ShadowToast.getTextOfLatestToast());
		pickDate(form, ViewIds.time_start, 60);
		pickDate(form, ViewIds.time_end, 0);
		form.findViewById(ViewIds.inquiry).performClick();

		TradeListActivity list = next(form, TradeListActivity.class);
		waitFor(() -> list.transfers.size() == 3);
		TextView money = (TextView) list.adapter.getView(0, null, list.listView).findViewById(ViewIds.moeny);
		assertEquals("十 5,320.00", money.getText().toString());
		assertEquals(list.getResources().getColor(ColorIds.c_green), money.getCurrentTextColor());
		money = (TextView) list.adapter.getView(1, null, list.listView).findViewById(ViewIds.moeny);
		assertEquals(list.getResources().getColor(ColorIds.c_red), money.getCurrentTextColor());
		new LoadListener(list).onLoadMore();
		waitFor(() -> "没有更多记录！".equals(ShadowToast.getTextOfLatestToast()));
		new RefreshListener(list).onRefresh();
		waitFor(() -> list.transfers.size() == 3 && list.pageIndex == 0);

		list.listView.performItemClick(null, 2, 2);
		TradeDetailActivity one = next(list, TradeDetailActivity.class);
		assertEquals("一 320.00", text(one, ViewIds.transferMoney));
		assertEquals("ATM取款", text(one, ViewIds.noteMsg));
	}

	@Test
	public void noRecordTodayIsTold() throws Exception {
		TradeDetailInquiryActivity form = fromMain(ViewIds.trade_detail, TradeDetailInquiryActivity.class);
		Spinner accounts = (Spinner) form.findViewById(ViewIds.spinner_account);
		accounts.setSelection(1);
		waitFor(() -> form.subAccountNos.size() == 1 && SessionStore.currentIndex == 1);
		form.findViewById(ViewIds.inquiry).performClick();
		TradeListActivity list = next(form, TradeListActivity.class);
		waitFor(() -> "没有符合条件的明细记录".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, list.transfers.size());
	}
}
