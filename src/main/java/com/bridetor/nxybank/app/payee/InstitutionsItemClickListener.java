/*
 * Drives a two-step list on one ListView: while names is null a tap picks a category, loads that
 * category's bank names and union bank numbers from BANKS and swaps in an adapter of the names;
 * once names is set every tap selects a bank. The choice is written to SessionStore.bankInfo, the
 * flag that matches the calling screen is set, and the screen closes.
 */
package com.bridetor.nxybank.app.payee;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.app.payee.adapter.InstitutionAdapter;

/**
 * 机构列表：先点类别，列表换成该类银行；再点银行，把它写入会话（bankName、unionBankNo）并返回
 */
class InstitutionsItemClickListener implements AdapterView.OnItemClickListener {

	/** Bank names ∥ union bank numbers per category, in the order of the payeeBankClassify titles. */
	private static final int[][] BANKS = { { BankIds.KHKHXinYongSheBank, BankIds.KHKHXinYongSheBankNo },
			{ BankIds.KHKHNongShangHangBank, BankIds.KHKHNongShangHangBankNo }, { BankIds.KHKHQuanguoBank, BankIds.KHKHQuanguoBankNo },
			{ BankIds.KHKHWaiZiBank, BankIds.KHKHWaiZiBankNo }, { BankIds.KHKHQiTaDiFangBank, BankIds.KHKHQiTaDiFangBankNo } };

	final Activity activity;
	private String[] names;
	private String[] numbers;

	InstitutionsItemClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position 0 is the list's header
		int index = position - 1;
		// Both steps use the same minus-one offset: category row 2 gives index 1 and the second
		// pair of BANKS, and then bank row 3 gives names[2] and numbers[2].
		if (names == null) {
			names = activity.getResources().getStringArray(BANKS[index][0]);
			// Names and numbers are parallel arrays, so one index picks a bank and its number
			// together.
			numbers = activity.getResources().getStringArray(BANKS[index][1]);
			List<Map<String, String>> banks = new ArrayList<Map<String, String>>();
			for (String name : names) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("bankTitle", name);
				banks.add(map);
			}
			((ListView) parent).setAdapter(new InstitutionAdapter(banks, activity));
		} else {
			SessionStore.bankInfo.put("bankName", names[index]);
			SessionStore.bankInfo.put("unionBankNo", numbers[index]);
			// the 农信银 form reads openBankChosen; the add-payee and 跨行快汇 forms read bankSelected
			if (activity instanceof PayeeInstitutionsInqueryAgriculturalActivity) {
				SessionStore.openBankChosen = true;
			} else {
				SessionStore.bankSelected = true;
			}
			ActivityNavigator.back(activity);
		}
	}
}
