/*
 * Adjusts the ticket count on the order-fill screen from add and minus clicks, keeping
 * activity.count between 1 and 5 and rewriting countView and totalAmountView from it. The total is
 * the count times the ticket_price extra of the activity's intent, so 3 tickets at 40 show "¥120".
 */
package com.bridetor.nxybank.app.garden;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;

public class QuantityClickListener implements View.OnClickListener {
	final  OrderFillActivity activity;
	
	public QuantityClickListener(OrderFillActivity activity) {
		this.activity = activity;
	}
		
	
	@Override
	public void onClick(View v) {
		final  String market = activity.countView.getText().toString();
		Intent intent = activity.getIntent();
		Logger.error("aaaaaaaaaa", intent.getStringExtra("ticket_price"));
		// An empty count field resets the count to 1 whichever button was clicked, so the total
		// becomes the single ticket price.
		if (market == null || market.equals("")) {
			activity.count = 1;
			activity.countView.setText(String.valueOf(activity.count));
			activity.totalAmountView.setText("¥" +String.valueOf(activity.count * Long.parseLong(intent.getStringExtra("ticket_price"))));
		} else {
			if (v.getId() == ViewIds.button_add) {
				activity.count++;
				// Going past 5 is undone at once: 5 becomes 6 and then 5 again. The toast reads
				// the restored 5, and the views stay unchanged.
				if (activity.count > 5) {
					activity.count--;
					Toast.makeText(activity, "最多购买"
							+ activity.count + "张", Toast.LENGTH_SHORT).show();
				} else {
					activity.countView.setText(String.valueOf(activity.count));
					activity.totalAmountView.setText("¥" + String.valueOf(activity.count* Long.parseLong(intent.getStringExtra("ticket_price"))));//总价
				}
			}
			else if (v.getId() == ViewIds.button_mimus) {
				activity.count--;
				if (activity.count < 1) {
					// 日志中的自增把数量恢复为1
					Logger.error("qgy", "num===="
							+ activity.count + "====" + activity.count++);
					Toast.makeText(activity, "至少购买1张", Toast.LENGTH_SHORT).show();
				}
				else {
						Logger.error("qgy", "num====..." + activity.count);
						activity.countView.setText(String.valueOf(activity.count));
						activity.totalAmountView.setText("¥" + String.valueOf(activity.count* Long.parseLong(intent.getStringExtra("ticket_price"))));
					
				}
			}
	   }
	}
}
