/*
 * Two buttons share one click listener. select records the chosen side, refreshes both selected
 * states and backgrounds, and then reports "left" or "right" to an OnTabSelectListener. Clicking
 * the tab that is already chosen still reports it.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.OnTabSelectListener;

/**
 * 左右两个选项卡, 选中时回调 "left" / "right"; 初始选中左边
 */
public class TabBar extends LinearLayout {
	private Button leftTab;
	private Button rightTab;
	private int leftNormal, leftSelected, rightNormal, rightSelected;
	private boolean leftChosen = true;
	private OnTabSelectListener listener;

	public TabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutIds.tab_bar, this, true);
		leftTab = (Button) findViewById(ViewIds.left);
		rightTab = (Button) findViewById(ViewIds.right);
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any view other than the left tab counts as right; only these two buttons use
				// this listener.
				select(v == leftTab);
			}
		};
		leftTab.setOnClickListener(click);
		rightTab.setOnClickListener(click);
		// Applies the initial state (left chosen) to the selected flags; backgrounds are skipped
		// until image ids are set.
		updateTabs();
	}

	public void setLeftTabImages(int normal, int selected) {
		leftNormal = normal;
		leftSelected = selected;
		updateTabs();
	}

	public void setRightTabImages(int normal, int selected) {
		rightNormal = normal;
		rightSelected = selected;
		updateTabs();
	}

	public void setTabTitles(String left, String right) {
		leftTab.setText(left);
		rightTab.setText(right);
	}

	public void setOnTabBarClickLisener(OnTabSelectListener listener) {
		this.listener = listener;
	}

	private void select(boolean left) {
		leftChosen = left;
		updateTabs();
		if (listener != null) {
			// The listener runs after the visuals have changed, so it sees the new state.
			listener.onTabSelected(left ? "left" : "right");
		}
	}

	private void updateTabs() {
		leftTab.setSelected(leftChosen);
		rightTab.setSelected(!leftChosen);
		// A background is applied only after the matching normal image has been set.
		if (leftNormal != 0) {
			leftTab.setBackgroundResource(leftChosen ? leftSelected : leftNormal);
		}
		if (rightNormal != 0) {
			rightTab.setBackgroundResource(leftChosen ? rightNormal : rightSelected);
		}
	}
}
