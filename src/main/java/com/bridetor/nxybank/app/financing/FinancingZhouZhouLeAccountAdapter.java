/*
 * Renders a list of FinancingZhouZhouLeAccount objects as rows of the query list, one row per
 * account in list order. getView reuses recycled rows through a FinancingZhouZhouLeViewHolder
 * stored as the view's tag. It then fills in the masked account number, the formatted balance, the
 * trimmed rate with a percent sign, and both dates rewritten with dashes.
 */
package com.bridetor.nxybank.app.financing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

/**
 * 周周乐查询, 列表显示的adapter.
 * 
 *
 */
public class FinancingZhouZhouLeAccountAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List items;
	
	public FinancingZhouZhouLeAccountAdapter(Context context, List items) {
		super();
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	public int getCount() {
		return items.size();
	}
	
	public Object getItem(int index) {
		return items.get(index);
	}
	
	public long getItemId(int index) {
		return index;
	}
	
	/**
	 * A row is inflated and its five text views looked up only when no recycled view is passed in;
	 * otherwise the tagged holder is reused, so every recycled row must have been created here.
	 */
	public View getView(int index, View converView, ViewGroup parent) {
		FinancingZhouZhouLeViewHolder holder = null;
		if (converView == null) {
			holder = new FinancingZhouZhouLeViewHolder();
			converView = inflater.inflate(LayoutIds.financing_zhouzhoule_query_list_item, null);
			holder.accountView = (TextView) converView.findViewById(ViewIds.id_zhouzhou_query_zhanghao);
			holder.balanceView = (TextView) converView.findViewById(ViewIds.id_zhouzhou_query_yue);
			holder.rateView = (TextView) converView.findViewById(ViewIds.id_zhouzhou_query_lilv);
			holder.dateView = (TextView) converView.findViewById(ViewIds.id_zhouzhou_query_qidate);
			holder.nextDateView = (TextView) converView.findViewById(ViewIds.id_zhouzhou_query_nextzhuanri);
			converView.setTag(holder);
		} else {
			holder = (FinancingZhouZhouLeViewHolder) converView.getTag();
		}
		
		holder.accountView.setText(AccountMaskUtil.mask(((FinancingZhouZhouLeAccount) items.get(index)).getAccountNo()));
		holder.balanceView.setText(AmountFormatter.format(((FinancingZhouZhouLeAccount) items.get(index)).getBalance()));
		holder.rateView.setText(new StringBuilder(trimTrailingZeros(
				((FinancingZhouZhouLeAccount) items.get(index)).getInterestRate()
				)).append("%").toString());
		// Each date must be at least eight characters long in yyyyMMdd form and is rebuilt as
		// yyyy-MM-dd; a shorter string makes substring throw.
		String beginDate = ((FinancingZhouZhouLeAccount) items.get(index)).getInterestBeginDate();
		StringBuffer date = new StringBuffer();
		date.append(beginDate.substring(0, 4)).append("-").append(beginDate.substring(4, 6)).append("-").append(beginDate.substring(6, 8));
		holder.dateView.setText(date);
		String endDate = ((FinancingZhouZhouLeAccount) items.get(index)).getInterestEndDate();
		StringBuffer next = new StringBuffer();
		next.append(endDate.substring(0, 4)).append("-").append(endDate.substring(4, 6)).append("-").append(endDate.substring(6, 8));
		holder.nextDateView.setText(next);
		return converView;
	}
	
	/**
	 * Trims only when a dot appears after the first character. "0+?$" is anchored at the end and
	 * so removes the whole trailing zero run, and then a bare trailing dot is dropped. For
	 * example, "2.500" becomes "2.5", "3.00" becomes "3", "100.0" becomes "100", and "100" or ".5"
	 * stay unchanged.
	 */
	public static String trimTrailingZeros(String number) {
		String result = number;
		if (result.indexOf(".") > 0) {
			result = result.replaceAll("0+?$", "");
			result = result.replaceAll("[.]$", "");
		}
		return result;
	}
}
