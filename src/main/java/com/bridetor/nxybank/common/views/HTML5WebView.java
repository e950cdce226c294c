/*
 * WebView that builds its own surrounding layout. On construction it inflates custom_screen, keeps
 * that layout's content and full-screen frames and its TitleBar, places the inflated view in a new
 * LinearLayout, and adds itself to the content frame. Callers put getLayout() in their hierarchy
 * rather than the WebView itself, and reach the bar through getTitleBar or the public field. Page
 * loading goes through an HTML5WebViewClient given this view.
 */
package com.bridetor.nxybank.common.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

public class HTML5WebView extends WebView {

	static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);
	private Context context;
	private FrameLayout contentContainer;
	private FrameLayout fullscreenContainer; // 全屏模式显示的窗口
	public TitleBar titleBar;
	private LinearLayout rootLayout;
	private LinearLayout screenView;

	public HTML5WebView(Context context) {
		super(context);
		initView(context);
	}

	public HTML5WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HTML5WebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// The context must be an Activity; any other Context fails this cast while the view is
		// being constructed.
		Activity activity = (Activity) this.context;

		rootLayout = new LinearLayout(context);
		screenView = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutIds.custom_screen,null);
		contentContainer = (FrameLayout)screenView.findViewById(ViewIds.main_content);
		fullscreenContainer = (FrameLayout)screenView.findViewById(ViewIds.fullscreen_custom_content);
		titleBar = (TitleBar)screenView.findViewById(ViewIds.title);
		
		rootLayout.addView(screenView,fullscreenLayoutParams);
		
		setWebViewClient(new HTML5WebViewClient(this));
		
		// Done last, after the client is set. The WebView now has a parent, so adding it directly
		// to another container throws.
		this.contentContainer.addView(this);
	}
	
	public LinearLayout getLayout(){
		return rootLayout;
	}
	
	public TitleBar getTitleBar() {
		return titleBar;
	}
	

}
