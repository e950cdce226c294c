/*
 * First-run guide that pages through three inflated layouts in a ViewPager, with a row of dots
 * beneath it. onCreate builds the pages, dots and start button on a root layout inflated by hand,
 * and stores the login_sign flag. It then attaches GuidePagerAdapter and GuidePageChangeListener,
 * which both receive this activity. onResume keeps the screen in portrait.
 */
package com.bridetor.nxybank.app;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.PreferenceStore;

import java.util.ArrayList;

public class GuideViewActivity extends BaseActivity {

	ImageView dotView;
	ImageView[] dotViews;
	Button startButton;
	ArrayList<View> pageViews;

	private ViewPager viewPager;// 页卡内容
	private ViewGroup rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		LayoutInflater inflater = getLayoutInflater();
		pageViews = new ArrayList();

		PreferenceStore tracker = new PreferenceStore(this);

		// 一共三个页卡
		pageViews.add(inflater.inflate(LayoutIds.splash_one, null));
		pageViews.add(inflater.inflate(LayoutIds.splash_two, null));
		pageViews.add(inflater.inflate(LayoutIds.splash_three, null));

		// 存放圆点View的数组
		dotViews = new ImageView[pageViews.size()];
        // 主页面
		rootView = (ViewGroup) inflater.inflate(LayoutIds.splash_main, null);

		LinearLayout layout = (LinearLayout) rootView
				.findViewById(ViewIds.viewGroup);
		viewPager = (ViewPager) rootView.findViewById(ViewIds.guidePages);
		startButton = (Button) rootView.findViewById(ViewIds.bt_one);
		startButton.setOnClickListener(new GuideContinueListener(this));

		// 向线性布局中添加圆点View，并设置默认的圆点属性
		for (int i = 0; i < pageViews.size(); i++) {
			dotView = new ImageView(this);
			layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// Each dot is 15 by 15 pixels, with 5-pixel left and right margins and 4-pixel top and
			// bottom margins.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
			params.setMargins(5, 4, 5, 4);
			dotViews[i] = dotView;
			// The first dot starts highlighted because the pager opens on page 0.
			if (i == 0) {
				dotViews[i].setBackgroundResource(DrawableIds.click_pot); // 默认选中第一个
			} else {
				dotViews[i].setBackgroundResource(DrawableIds.nomal_port); // 其余为默认圆点
			}
			layout.addView(dotViews[i], params);
		}
		
		// The flag is written as soon as the guide is built, before the user reaches the last
		// page.
		tracker.put("login_sign", true);
		// rootView was inflated without a parent, so here it becomes the whole content view.
		super.setContentView(rootView);// 绑定主界面到Activity中
		// 设置适配器，加载ViewPager的内容
		viewPager.setAdapter(new GuidePagerAdapter(this));
		
		// 绑定ViewPager交换图片监听
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
		
		// With a single page no page change can occur, so the start button is shown at once.
		if (dotViews.length == 1) { // 如果只有一页时，让“开始”按钮显示出来
			startButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onResume() {
		// Portrait is only requested when the current request differs, which avoids a redundant
		// orientation change.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		super.onResume();
	}
}
