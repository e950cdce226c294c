/*
 * Displays a fixed download page in a WebView under a custom title bar. onCreate sets the layout
 * before initTitleBar and initWebView look up their views. The options menu inflates an item that
 * is consumed without any action.
 */
package com.bridetor.nxybank.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.LayoutIds2;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

public class DownLoadActivity extends BaseActivity  {

	private WebView webView;
	private TitleBar titleBar;/* 自定义标题栏 */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_down_load);
        
        initTitleBar();
		initWebView();
    }
	/* 初始化标题栏  */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("下载地址");
		titleBar.setOnTitleBarClickListener(new DownLoadCallback(this));
	}

	private void initWebView() {
		webView = (WebView) findViewById(ViewIds.content);
		// Color 0 is fully transparent, so the layout background shows behind the page; the next
		// line switches the view to software rendering.
		webView.setBackgroundColor(0);
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		webView.loadUrl("http://203.0.113.34/6100/wap/systemandroid.html");
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(LayoutIds2.down_load, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returning true marks the settings item as handled, so the base class never sees it;
        // every other item falls through to super.
        if (id == ViewIds.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
