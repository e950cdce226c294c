/*
 * Shows the personal settings menu as a list of icon and title rows under a title bar, and
 * SettingMenuItemClickListener handles item clicks. onCreate configures the title bar and then
 * calls setupListView, which builds one map per row and binds the maps through a SimpleAdapter.
 */
package com.bridetor.nxybank.app.more.setting;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置 - 功能列表
 */
public class SettingMainActivity extends BaseActivity {

	private TitleBar titleBar;
	private ListView listView; 
	private SimpleAdapter adapter = null;
	
	/**
	 * Row i pairs menuTitles[i] with menuIcons[i], so both arrays must keep the same order. The
	 * loop runs to menuIcons.length, so a title array shorter than the icon array would throw.
	 */
	public static final String menuTitles[] = new String[] {
			"修改登录密码",
			"修改交易密码",
			"修改昵称", 
			"预留信息设置",
			"账号保护" 
	};
	
	private int menuIcons[] = new int[] { 
			DrawableIds.setting_xiugaimima, 
			DrawableIds.sec_transactionpassword, 
			DrawableIds.setting_xiugainicheng, 
			DrawableIds.setting_yuliuxinxishezhi, 
			DrawableIds.setting_zhanghaobaohu 
	}; 
	
	List items = new ArrayList(); 
	
	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("个人设置");
		titleBar.setOnTitleBarClickListener(new SettingMainActionListener(this));
	}
	
	private void setupListView() {
		listView = (ListView) findViewById(ViewIds.id_financing_listview);
		for(int i=0;i<menuIcons.length;i++){
			// The keys imageView and textView match the from array passed to SimpleAdapter, which
			// puts each value into the view whose id sits at the same position in the to array.
			Map map = new HashMap();
			map.put("imageView", menuIcons[i]);
			map.put("textView", menuTitles[i]);
			items.add(map);
		}
		adapter = new SimpleAdapter(this, items, LayoutIds.financing_main_item,
				new String[]{ "imageView", "textView"},
				new int[]{ViewIds.imageView, ViewIds.textView });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SettingMenuItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.setting_main_layout);
		setupTitleBar();
		setupListView();
	}
}
