/*
 * Shows the fixed-deposit menu. The title bar's clicks go to FinancingMainCallback. The list is
 * built from icon ids paired with the shared transfer names, and its item taps go to
 * FinancingMainItemClickListener.
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.common.session.SessionStore;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 理财主菜单 */
public class FinancingMainActivity extends BaseActivity {
	
	/** 活期转定期、定期转活期界面上listView上显示的说明 */
	public static final String[] transferTypeNames = new String[] { "活期转定期", "定期转活期", "活期转周周乐", "周周乐转活期" };
	
	
	private TitleBar titleBar;
	private ListView listView;
	private SimpleAdapter adapter;
	
	/**
	 * Each row is a map keyed "imageView" and "textView", which the adapter binds to the views
	 * with those ids in the row layout.
	 */
	List items = new ArrayList();
	
	/**
	 * The list has one row per icon. With two icons, only the first two of the four
	 * transferTypeNames appear, and each added icon shows the next name.
	 */
	private int[] iconIds = {DrawableIds.huoqi_dingqi,DrawableIds.dingqi_huoqi};
	
	/**
	 * <pre>
	 * 初始化标题栏
	 * 标题栏名称：定期存款
	 * </pre>
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("定期存款");
		titleBar.setOnTitleBarClickListener(new FinancingMainCallback(this));
	}
	
	private void initListView() {
		Logger.debug("Zhou Ming",SessionStore.data.toString());
		listView = (ListView) findViewById(ViewIds.id_financing_listview);
		// Index i reads both arrays, so iconIds must never be longer than transferTypeNames (four
		// entries).
		for (int i = 0; i < iconIds.length; i++) {
			Map listem = new HashMap();
			listem.put("imageView", iconIds[i]);
			listem.put("textView", transferTypeNames[i]);
			items.add(listem);
		}
		adapter = new SimpleAdapter(this, items, LayoutIds.financing_main_item,
				new String[] { "imageView", "textView" },   
				new int[] { ViewIds.imageView, ViewIds.textView });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FinancingMainItemClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the two init methods, because both look up views in it.
		setContentView(LayoutIds.financing_main_layout);
		initTitleBar();
		initListView();
	}
}
