/*
 * Binds a list of SiteInfo objects to site_query_list_item rows, filling in name, telephone,
 * business hours, a formatted distance and address. Items are held as a raw List and cast to
 * SiteInfo in getView, so every element must be a SiteInfo. Rows are recycled through a ViewHolder
 * stored as the view's tag.
 */
package com.bridetor.nxybank.app.more.sitequery;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.nxybank.R;

import java.math.BigDecimal;
import java.util.List;

//定义Adapter类，对应与ListView里面每一个item  
public class SiteListAdapter extends BaseAdapter {
	// 填充数据的list
	private List items;

	// 布局加载器
	private LayoutInflater inflater;

	/**
	 * Keeps the caller's list itself rather than a copy, so the count and rows follow later
	 * changes to that list.
	 */
	public SiteListAdapter(Context context, List items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	//转换距离
	public String formatDistance(String distance) {
		String str = "";
		if (TextUtils.isEmpty(distance)) {
			return str;
		}

		double temp = Double.parseDouble(distance);
		BigDecimal bd = new BigDecimal(temp / 1000.0);
		// Below 1 km the metre text is used unchanged, with no rounding.
		if (bd.compareTo(new BigDecimal(1.0)) < 0) {
			//小于1千米
			str = distance + "m";
		} else {
			// doubleValue drops trailing zeros, so 1000 gives "1.0km" rather than "1.00km".
			str = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue() + "km";
		}

		return str;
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
		// The row id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates and looks up child views only when no recycled row is given; otherwise the
		// cached holder is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.site_query_list_item, null);
			//定义成员变量对应布局site_query_list_item.xml里面item的id  
			holder.imageView = (ImageView) convertView.findViewById(R.id.id_site_query_imageview);
			holder.siteName = (TextView) convertView.findViewById(R.id.id_site_query_siteName);
			holder.telephoneText = (TextView) convertView.findViewById(R.id.id_site_query_telephoneNo_text);
			holder.businessTimeText = (TextView) convertView.findViewById(R.id.id_site_query_businessTime_text);
			holder.distanceButton = (Button) convertView.findViewById(R.id.id_site_query_distance_button);
			holder.addressText = (TextView) convertView.findViewById(R.id.id_site_query_siteAddress_text);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 设置获取的值  
		holder.siteName.setText(((SiteInfo) items.get(position)).getSiteName());
		holder.telephoneText.setText(((SiteInfo) items.get(position)).getTelephoneNo());
		holder.businessTimeText.setText(((SiteInfo) items.get(position)).getBusinessTime());
		holder.distanceButton.setText(formatDistance(((SiteInfo) items.get(position)).getDistance()));
		holder.addressText.setText(((SiteInfo) items.get(position)).getSiteAddress());

		return convertView;
	}

}
