/*
 * Checks the payee book: adding a payee at another bank, editing it, deleting it with a left
 * swipe, and the bank search by name within a city and by bank number. The book's three counters
 * are read as integers through count, and the add test compares them before and after each change.
 * After every step that goes to the server the test idles and brings the book back to the front
 * with show, so the counts and rows it reads are up to date. Each test calls reset itself, because
 * the class has no @Before method.
 */
package com.bridetor.nxybank.app.payee;

import static com.bridetor.nxybank.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.bridetor.nxybank.ViewIds;
import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class PayeeBookTest {

	static int count(Activity book, int id) {
		// parseInt throws if the counter shows anything other than a whole number.
		return Integer.parseInt(text(book, id));
	}

	@Test
	public void addEditAndDeleteAPayee() throws Exception {
		reset();
		ActivityNavigator.startRequiringLogin(login(), PayeeMainActivity.class);
		PayeeMainActivity book = (PayeeMainActivity) next();
		int all = count(book, ViewIds.payee_number_all), other = count(book, ViewIds.payee_number_other);
		// The total counter is the sum of the same-bank and other-bank counters.
		assertEquals(all, count(book, ViewIds.payee_number_inner) + other);

		book.findViewById(ViewIds.rightBar).performClick();
		PayeeAddActivity add = (PayeeAddActivity) next();
		type(add, ViewIds.payee_new_name, "周八");
		type(add, ViewIds.payee_new_number, "6228480000001111");
		// The other-bank choice requires an opening bank, so saving without one is refused.
		add.findViewById(ViewIds.radio_outter).performClick();
		add.findViewById(ViewIds.payee_add_btn).performClick();
		assertEquals("请选择开户机构！", ShadowToast.getTextOfLatestToast());
		// The bank field opens a two-level picker, a kind first and then a bank within it.
		add.findViewById(ViewIds.recAccountOpenBank).performClick();
		ListView list = (ListView) next().findViewById(ViewIds.list);
		list.performItemClick(null, 2, 2); // 农村商业银行
		list.performItemClick(null, 1, 1); // 襄阳农村商业银行
		// show brings the add screen back to the front once the picker has returned the bank.
		show(add);
		assertEquals("襄阳农村商业银行", text(add, ViewIds.recAccountOpenBank));
		add.findViewById(ViewIds.payee_add_btn).performClick();
		idle();
		// Saving finishes the screen, and both the total and the other-bank counter rise by one.
		assertTrue(add.isFinishing());
		show(book);
		assertEquals(all + 1, count(book, ViewIds.payee_number_all));
		assertEquals(other + 1, count(book, ViewIds.payee_number_other));

		ListView allList = (ListView) book.findViewById(ViewIds.payee_list_all);
		// rowOf finds the list row holding the account number.
		int row = rowOf(allList, "6228480000001111");
		allList.performItemClick(null, row, row);
		PayeeModifyActivity modify = (PayeeModifyActivity) next();
		// The modify screen shows the number masked, keeping its first four and last four digits.
		assertEquals("6228****1111", text(modify, ViewIds.payee_modify_number));
		type(modify, ViewIds.payee_modify_name, "周八八");
		type(modify, ViewIds.payee_modify_mark, "表弟");
		modify.findViewById(ViewIds.payee_modify_btn).performClick();
		idle();
		assertTrue(modify.isFinishing());
		show(book);
		// The row is looked up again after the edit, because the list is refilled.
		AccountItem edited = (AccountItem) allList.getItemAtPosition(rowOf(allList, "6228480000001111"));
		assertEquals("周八八", edited.accountName);
		assertEquals("表弟", edited.alias);

		// a drag to the left opens the row on its delete button; it is no tap
		float y = edited.slideView.getTop() + 2;
		// Down at x 300, a move to x 100 after 20 ms and up after 40 ms make a 200-pixel drag to
		// the left.
		allList.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, y, 0));
		allList.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, y, 0));
		allList.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100, y, 0));
		idle();
		// The row has scrolled to show its delete button, and no screen was started.
		assertTrue(edited.slideView.getScrollX() > 0);
		assertNull(shadowOf(book).getNextStartedActivity());
		edited.slideView.findViewById(ViewIds.remove_btn).performClick();
		idle();
		// Deleting brings the total back to its count before the add.
		assertEquals(all, count(book, ViewIds.payee_number_all));
	}

	@Test
	public void bankSearchByNameInACityAndByNumber() throws Exception {
		reset();
		ActivityNavigator.startRequiringLogin(login(), PayeeBankInqueryActivity.class);
		PayeeBankInqueryActivity search = (PayeeBankInqueryActivity) next();
		int[] spinners = { ViewIds.payeeBankName, ViewIds.payeeProvince, ViewIds.payeeCity };
		// Picks the first entry in each of the three pickers in turn; the city choices come from
		// the server, so the test idles before choosing.
		for (int i = 0; i < 3; i++) {
			search.findViewById(spinners[i]).performClick(); // 中国工商银行, 湖北省, then the cities the server gives
			idle();
			((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(ViewIds.list)).performItemClick(null, 0, 0);
		}
		// The city list now starts with the city the search uses.
		assertEquals("武汉市", search.cityNames.get(0));
		type(search, ViewIds.payeeMark, "江汉");
		search.findViewById(ViewIds.payeeInquiry).performClick();
		idle();
		Dialog found = ShadowDialog.getLatestDialog();
		((AdapterView<?>) found.findViewById(ViewIds.list)).performItemClick(null, 0, 0);
		// Choosing the first result stores its bank number in the session, marks a bank as chosen
		// and finishes the search screen.
		assertEquals("102521000011", SessionStore.bankDetails.get("unionBankNo"));
		assertTrue(SessionStore.bankSelected && search.isFinishing());

		search.findViewById(ViewIds.right).performClick(); // 按联行号
		// The right tab sets queryType to 1, so the number typed next is searched as a bank
		// number.
		assertEquals(1, search.queryType);
		type(search, ViewIds.payeeMark, "1025");
		search.findViewById(ViewIds.payeeInquiry).performClick();
		idle();
		AdapterView<?> two = (AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(ViewIds.list);
		// The prefix "1025" matches two banks.
		assertEquals(2, two.getCount());
	}
}
