package com.common.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import com.bridetor.nxybank.*;
import com.bridetor.nxybank.common.views.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScratchViewsTest {
	@Test
	public void all() throws Exception {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		int[] ls = {LayoutIds.loading_dialog, LayoutIds.float_layout, LayoutIds.notification_item, LayoutIds.custom_screen, LayoutIds.tabar_left_right, LayoutIds.tab_bar_query, LayoutIds.dialog_notice, LayoutIds.item_set, LayoutIds.item_more_service};
		for (int l : ls) LayoutInflater.from(a).inflate(l, null);
		new com.bridetor.nxybank.common.views.TabBar(a, null).getChildAt(0).performClick();
		final List<String> got = new ArrayList<String>();
		com.bridetor.nxybank.common.views.TabBar tb = new com.bridetor.nxybank.common.views.TabBar(a, null);
		tb.setTabTitles("当日明细", "历史明细");
		tb.setOnTabBarClickLisener(new OnTabSelectListener() { public void onTabSelected(String n) { got.add(n);} });
		tb.findViewById(ViewIds.right).performClick();
		assertEquals("[right]", got.toString());
		CheckView cv = new CheckView(a, null); cv.setText("x"); cv.setChecked(true); assertTrue(cv.isChecked()); assertEquals("x", cv.getText());
		GetCodeButton g = new GetCodeButton(a, null); g.start(); assertFalse(g.isEnabled()); System.out.println(g.getText());
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
		assertTrue(g.isEnabled()); System.out.println(g.getText());
		EditTextWithDelete e = new EditTextWithDelete(a, null); e.requestFocus(); e.setText("abc");
		ButtonView b = new ButtonView(a); b.setSelectedImage(DrawableIds.help); b.setNormalImage(DrawableIds.help); b.setEnabled(false); b.setEnabled(true);
		com.bridetor.nxybank.common.views.LoadingDialog.create(a);
		TitleBar t = new TitleBar(a, null); t.setLeftBarType(2); t.setRightBarType(3); t.setRightText("+追加"); t.setSubTitle("武汉", DrawableIds.alertdialog_bg); t.setTitle("x");
		t.setBackgroundDrawable(DrawableIds.common_titlebar);
		SpinnerViewOnMain s = new SpinnerViewOnMain(a, null);
		s.setData(Arrays.asList("a","b"));
		s.setOnSpinnerItemClickListener(new com.common.callback.IndexSelectListener() { public void onItemSelected(int i) { got.add("i" + i);} });
		s.performClick();
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		((android.widget.ListView) d.findViewById(ViewIds.list)).performItemClick(null, 1, 1);
		assertEquals("[right, i1]", got.toString()); assertFalse(d.isShowing());
		s.performClick(); assertTrue(ShadowDialog.getLatestDialog().isShowing()); s.performClick(); assertFalse(ShadowDialog.getLatestDialog().isShowing());
		XListView xl = new XListView(a, null); xl.setPullLoadEnable(true);
		xl.setOnLoadListener(new com.common.callback.LoadMoreListener() { public void onLoadMore() { got.add("more"); } });
		xl.setAdapter(new android.widget.ArrayAdapter<String>(a, android.R.layout.simple_list_item_1, Arrays.asList("r")));
		xl.findViewById(ViewIds.xlistview_footer_content).performClick(); xl.onLoadMoreComplete();
		assertEquals("[right, i1, more]", got.toString());
		DialogUtil.show(a, "", "msg", "返回", "确认挂失", null);
		DialogUtil.showConfirm(a, "t", "m", null).findViewById(ViewIds.cancel).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
