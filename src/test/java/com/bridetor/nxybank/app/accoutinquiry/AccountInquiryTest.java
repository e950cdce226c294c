/*
 * Exercises the account inquiry screens after a login. These cover the card pager with its
 * sub-account list, the account info page and the bottom-bar shortcuts. They also cover a
 * fixed-term detail, and a transaction query with a date check, paging and refresh, plus the empty
 * result for another account. Each test restarts, logs in and opens AccountInquiryActivity. The
 * first card always starts with three sub-accounts. SessionStore.currentIndex follows whichever
 * card or account is selected, and the sub-account list is reloaded from it.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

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
	/**
	 * Set fresh by setUp for each test: the logged-in main screen and the inquiry screen opened
	 * from it.
	 */
	Activity main;
	AccountInquiryActivity inquiry;

	@Before
	public void setUp() throws Exception {
		restart();
		main = login();
		inquiry = (AccountInquiryActivity) click(main, ViewIds.tv_account_transfer);
		assertEquals(3, inquiry.accountList.size());
	}

	/**
	 * Builds the real row view through the adapter and passes it to performItemClick, so the click
	 * listener gets a row, not null.
	 */
	static void clickRow(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
	}

	@Test
	public void cardsSubAccountsInfoAndBottomBar() throws Exception {
		// One card view and one page dot per session account.
		assertEquals(SessionStore.accounts.size(), inquiry.cardViews.size());
		assertEquals(inquiry.cardViews.size(), inquiry.dotViews.size());
		assertEquals("52,680", text(inquiry.cardViews.get(0), ViewIds.intenter));
		((ViewPager) inquiry.findViewById(ViewIds.viewpager)).setCurrentItem(1);
		idle();
		assertEquals(1, inquiry.accountList.size());
		assertEquals(1, SessionStore.currentIndex);
		assertEquals("3,200", text(inquiry.cardViews.get(1), ViewIds.intenter));

		// The info button on card 1 opens the details of that same account, with the number shown
		// masked.
		inquiry.cardViews.get(1).findViewById(ViewIds.bankInfo).performClick();
		AccountInfoActivity info = (AccountInfoActivity) next();
		assertEquals("6230****0029", text(info, ViewIds.acc_id));
		assertEquals("张三", text(info, ViewIds.acc_name));
		assertEquals("3,200.00", text(info, ViewIds.acc_balance));
		assertEquals("正常", text(info, ViewIds.acc_status));
		assertEquals("汉口支行", text(info, ViewIds.acc_bank));

		GridView bar = (GridView) inquiry.findViewById(ViewIds.bottomBar);
		// The bottom-bar cells 0 to 3 map in order to these screens. getNextStartedActivity
		// removes each intent, so the next loop pass sees only its own start.
		Class<?>[] screens = { TradeDetailInquiryActivity.class, InnerTransferActivity.class, InterActivity.class,
				TransferMainActivity.class };
		for (int i = 0; i < screens.length; i++) {
			bar.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(inquiry).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void fixedTermSubAccountDetail() throws Exception {
		// Row 1 of the first account's list is its fixed-term sub-account, which opens
		// RegularDetailActivity instead of the trade form.
		clickRow((ListView) inquiry.findViewById(ViewIds.list), 1);
		RegularDetailActivity detail = (RegularDetailActivity) next();
		assertEquals("20,000.00", text(detail, ViewIds.balance));
		assertEquals("正常", text(detail, ViewIds.accountStat));
	}

	/**
	 * Opens the date picker from the given button and moves it to daysAgo days before today.
	 * Calendar.add rolls back across month and year ends. The helper then confirms and idles the
	 * main looper so the chosen date is applied. For example, daysAgo 0 picks today.
	 */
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
		TradeDetailInquiryActivity form = (TradeDetailInquiryActivity) next();
		form.findViewById(ViewIds.right).performClick();
		// A start 30 days ago and an end 60 days ago puts the end before the start, so the query
		// is refused with a toast. The 60-days-to-today range that follows is then accepted.
		pickDate(form, ViewIds.time_start, 30);
		pickDate(form, ViewIds.time_end, 60);
		form.findViewById(ViewIds.inquiry).performClick();
		assertEquals("结束日期不能早于起始日期", ShadowToast.getTextOfLatestToast());
		pickDate(form, ViewIds.time_start, 60);
		pickDate(form, ViewIds.time_end, 0);
		form.findViewById(ViewIds.inquiry).performClick();

		TradeListActivity list = (TradeListActivity) next();
		// Three transfers come back. Row 0 is shown with the 十 prefix in green, and row 1 is shown
		// in red.
		assertEquals(3, list.transfers.size());
		TextView money = (TextView) list.adapter.getView(0, null, list.listView).findViewById(ViewIds.moeny);
		assertEquals("十 5,320.00", money.getText().toString());
		assertEquals(list.getResources().getColor(ColorIds.c_green), money.getCurrentTextColor());
		money = (TextView) list.adapter.getView(1, null, list.listView).findViewById(ViewIds.moeny);
		assertEquals(list.getResources().getColor(ColorIds.c_red), money.getCurrentTextColor());
		// onLoadMore with every record already loaded only toasts that there are no more.
		// onRefresh reloads from page 0 and keeps the same three transfers.
		new LoadListener(list).onLoadMore();
		idle();
		assertEquals("没有更多记录！", ShadowToast.getTextOfLatestToast());
		new RefreshListener(list).onRefresh();
		idle();
		assertTrue(list.transfers.size() == 3 && list.pageIndex == 0);

		list.listView.performItemClick(null, 2, 2);
		TradeDetailActivity one = (TradeDetailActivity) next();
		assertEquals("一 320.00", text(one, ViewIds.transferMoney));
		assertEquals("ATM取款", text(one, ViewIds.noteMsg));
	}

	@Test
	public void noRecordTodayIsTold() throws Exception {
		// The main screen's trade-detail entry opens the form directly. Selecting spinner position
		// 1 switches to the second account, which has one sub-account. Querying with the form's
		// own dates then finds nothing, so a toast appears and the list stays empty.
		TradeDetailInquiryActivity form = (TradeDetailInquiryActivity) click(main, ViewIds.trade_detail);
		Spinner accounts = (Spinner) form.findViewById(ViewIds.spinner_account);
		accounts.setSelection(1);
		idle();
		assertTrue(form.subAccountNos.size() == 1 && SessionStore.currentIndex == 1);
		TradeListActivity list = (TradeListActivity) click(form, ViewIds.inquiry);
		assertEquals("没有符合条件的明细记录", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.transfers.size());
	}
}
