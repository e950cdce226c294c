/*
 * Reacts to a tap in the city list dialog: it closes the dialog, shows the tapped city as the
 * title bar subtitle and reloads the activity's data for that city.
 */
package com.bridetor.nxybank.app.life.movie;

import android.view.View;
import android.widget.AdapterView;

import com.common.view.DialogUtil;
import com.bridetor.nxybank.DrawableIds;

/**
 * 城市列表点击事件
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {
	final TicketTitleBarListener parent;

	/**
	 * 主构造函数
	 */
	CityItemClickListener(final TicketTitleBarListener parent) {
		this.parent = parent;
	}

	/**
	 * 城市点击事件
	 */
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		DialogUtil.dismiss();
		// The position indexes cityList directly, which works because the title bar listener
		// builds the dialog from that same list.
		this.parent.activity.titleBar.setSubTitle(this.parent.activity.cityList.get(position),
				DrawableIds.title_bar);
		this.parent.activity.refreshData();
	}
}
