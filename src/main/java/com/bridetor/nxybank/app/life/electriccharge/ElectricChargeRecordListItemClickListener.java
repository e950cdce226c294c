package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;

import java.util.Map;

/**
 * Opens the detail of the tapped record with the record's own values.
 */
class ElectricChargeRecordListItemClickListener implements AdapterView.OnItemClickListener {
	final ElectricChargeRecordListActivity activity;

	ElectricChargeRecordListItemClickListener(ElectricChargeRecordListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the list's header, so position 1 is the first record.
		Bundle bundle = new Bundle();
		for (Map.Entry<String, String> e : activity.records.get(position - 1).entrySet()) {
			bundle.putString(e.getKey(), e.getValue());
		}
		ActivityNavigator.start(activity, ElectricChargeRecordDetailActivity.class, bundle);
	}
}
