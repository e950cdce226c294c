/*
 * Shows one bank bulletin in detail from the messageTitle, messageTime and messageContent intent
 * extras. onCreate sets the layout and configures the title bar, then bindMessage fills the three
 * text views.
 */
package com.bridetor.nxybank.app.more.bankingbulletin;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

public class BankingBulletinXiangQingActivity extends BaseActivity {

	private TitleBar titleBar;

	private TextView title;
	private TextView data;
	private TextView content;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("银行公告");
		titleBar.setOnTitleBarClickListener(new BulletinDetailActionListener(this));
	}

	private void bindMessage() {
		title = (TextView) findViewById(ViewIds.id_xiangqing_title);
		data = (TextView) findViewById(ViewIds.id_xiang_date);
		content = (TextView) findViewById(ViewIds.id_xiang_neirong);
		title.setText(getIntent().getExtras().getString("messageTitle"));
		String timeStr = getIntent().getExtras().getString("messageTime");
		StringBuffer timeNew = new StringBuffer();
		// The first four characters become the year, the next two the month and the next two the
		// day, joined by hyphens. messageTime therefore needs at least eight characters, or
		// substring throws.
		timeNew.append(timeStr.substring(0, 4)).append("-")
				.append(timeStr.substring(4, 6)).append("-")
				.append(timeStr.substring(6, 8));
		data.setText(timeNew);
		// The content is parsed as HTML and flattened to plain text. Leftover paragraph markers
		// are then stripped, and two leading spaces are prepended as an indent.
		content.setText("  "
				+ Html.fromHtml(
						getIntent().getExtras().getString("messageContent"))
						.toString().replace("<p&gt", "").replace("<p>", ""));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.banking_bulletin_xiangqing_layout);
		setupTitleBar();
		bindMessage();
	}
}
