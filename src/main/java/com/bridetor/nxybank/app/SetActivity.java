/*
 * Screen for choosing which items appear in three groups, each shown as a checkbox grid. onCreate
 * sets the layout before initTitleBar and initGrids look up their views. initGrids fills each grid
 * from a string-array resource through its own CheckBoxAdapter. Title-bar clicks go to
 * SetActivityCallback.
 */
package com.bridetor.nxybank.app;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.view.CustomGridView;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.adapter.CheckBoxAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SetActivity  extends BaseActivity {

	private TitleBar titleBar;/* 自定义标题栏 */
	//渲染list数据
	private CustomGridView mobileGrid;
	private CustomGridView lifeGrid;
	private CustomGridView moreGrid;
	/**
	 * Each list holds a copy of its resource array, and each adapter is built over its own list.
	 */
	private List mobileItems;
	private List lifeItems;
	private List moreItems;
	private CheckBoxAdapter mobileAdapter;//手机银行
	private CheckBoxAdapter lifeAdapter;//生活缴费
	private CheckBoxAdapter moreAdapter;//更多服务


	/* 初始化标题栏  */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("添加/删除");
		titleBar.setOnTitleBarClickListener(new SetActivityCallback(this));
	}

	private void initGrids() {
		mobileGrid = (CustomGridView) findViewById(ViewIds.mobile_grid);
		// A transparent selector hides the default highlight drawn behind a pressed cell.
		mobileGrid.setSelector(new ColorDrawable(Color.TRANSPARENT)); //背景图片透明
		mobileItems = new ArrayList();
		String[] mobile=getResources().getStringArray(BankIds.mobileBankLoveForSelect);
		// Copies the array into a mutable list in resource order; an empty array gives an empty
		// grid.
		for(String m:mobile){
			mobileItems.add(m);
		}
		mobileAdapter = new CheckBoxAdapter(this, mobileItems);
		mobileGrid.setAdapter(mobileAdapter);

		// The life and more grids repeat the same steps, each with its own resource array.
		lifeGrid = (CustomGridView) findViewById(ViewIds.life_grid);
		lifeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT)); //背景图片透明
		lifeItems = new ArrayList();
		String[] life=getResources().getStringArray(BankIds.enjoyLife);
		for(String m:life){
			lifeItems.add(m);
		}
		lifeAdapter = new CheckBoxAdapter(this, lifeItems);
		lifeGrid.setAdapter(lifeAdapter);

		moreGrid = (CustomGridView) findViewById(ViewIds.more_grid);
		moreGrid.setSelector(new ColorDrawable(Color.TRANSPARENT)); //背景图片透明
		moreItems = new ArrayList();
		String[] more=getResources().getStringArray(BankIds.moreService);
		for(String m:more){
			moreItems.add(m);
		}
		moreAdapter = new CheckBoxAdapter(this, moreItems);
		moreGrid.setAdapter(moreAdapter);

	}


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_set);

        initTitleBar();
        initGrids();
    }





}
