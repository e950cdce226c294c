/*
 * Closes the seat page whenever it is invoked.
 */
package com.bridetor.nxybank.app.life.movie;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 选坐界面回调函数
 */
class MovieSeatsCallback implements StringCallback {
    final MovieSeatsActivity activity;

    /**
     * 主构造函数
     */
    MovieSeatsCallback(final MovieSeatsActivity activity) {
        this.activity = activity;
    }

    /**
     * 回调事件
     *
     * [key] 回调键
     */
    @Override
    public void onCallback(final String key) {
        // The key is ignored, so every callback key, null included, closes the page.
        ActivityNavigator.closeActivity(activity);
    }
}
