/*
 * Tab change listener for the main screen whose callback does nothing, so switching tabs has no
 * side effect here.
 */
package com.bridetor.nxybank.app;

import android.widget.TabHost;

/**
 * 主页面tab页签选择监听
 */
class MainTabChangeListener implements TabHost.OnTabChangeListener {

    final MainActivity activity;

    MainTabChangeListener(MainActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public void onTabChanged(String tabId) {
    }
}
