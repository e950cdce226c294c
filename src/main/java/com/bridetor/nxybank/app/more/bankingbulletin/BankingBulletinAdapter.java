/*
 * Turns the bulletin list into rows of title and date. Recycled row views are reused through a
 * view holder kept in each row's tag.
 */
package com.bridetor.nxybank.app.more.bankingbulletin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;

/**
 * 公告列表: one row (title and date) per bulletin.
 */
class BankingBulletinAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<BankingBulletin> items;

	BankingBulletinAdapter(Context context, List<BankingBulletin> items) {
		this.inflater = LayoutInflater.from(context);
		// The list is kept as given, not copied, so later changes to it reach the adapter.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BankingBulletinViewHolder holder;
		// A new row is inflated only when there is none to recycle; a recycled row brings its
		// holder in its tag.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.banking_bulletin_item, null);
			holder = new BankingBulletinViewHolder();
			holder.titleView = (TextView) convertView.findViewById(ViewIds.id_messageTitle);
			// contentView is bound to the time view and shows the date.
			holder.contentView = (TextView) convertView.findViewById(ViewIds.id_messageTime);
			convertView.setTag(holder);
		} else {
			holder = (BankingBulletinViewHolder) convertView.getTag();
		}
		BankingBulletin bulletin = items.get(position);
		holder.titleView.setText(bulletin.getMessageTitle());
		// yyyyMMdd… is shown as yyyy-MM-dd, as on the detail screen.
		String time = bulletin.getMessageTime();
		// A time of eight or more characters keeps its first eight as yyyy-MM-dd, so
		// yyyyMMddHHmmss loses its clock part. A shorter time is shown unchanged.
		holder.contentView.setText(time.length() < 8 ? time
				: time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8));
		return convertView;
	}
}
