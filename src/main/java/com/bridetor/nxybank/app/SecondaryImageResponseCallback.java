/*
 * Handles the server's list of service images, mirroring the home-page flow with the service
 * fields. It stores the count in serviceImageCount, clears the service pager and dots, and starts
 * one CaptchaLoader per entry, each with a SecondaryImageLoadCallback. Every load is tagged with
 * its index, so the callback can restore order and detect completion.
 */
package com.bridetor.nxybank.app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.AppConfig;
import com.common.base.CaptchaLoader;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

class SecondaryImageResponseCallback implements JsonCallback {

    final MainActivity mainActivity;

    SecondaryImageResponseCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResponse(JSONObject json) {
        JSONArray ipadImages;
        try {
            // A null response changes nothing.
            if (json != null) {
                ipadImages = json.getJSONArray("ipadImage");
                Logger.error("ipadImageUrl", "" + ipadImages);
                // An empty list still sets the count to 0, but skips the clear below, so the
                // previous service images stay shown.
                mainActivity.serviceImageCount = ipadImages.length();
                if (mainActivity.serviceImageCount != 0) {
                    mainActivity.serviceIcons.clear();
                    mainActivity.serviceViewPager.removeAllViews();
                    mainActivity.servicePagerAdapter.notifyDataSetChanged();
                    // Refreshed right after clearing, so the dot row starts empty and is rebuilt
                    // once the last bitmap arrives.
                    mainActivity.refreshServiceDots();
                    for (int i = 0; i < mainActivity.serviceImageCount; i++) {
                        CaptchaLoader captchaLoader = new CaptchaLoader();
                        captchaLoader
                                .setCallback(new SecondaryImageLoadCallback(this));
                        String ipadImageUrl = ipadImages.getJSONObject(i)
                                .getString("ipadImageUrl");
                        Logger.error("ipadImageUrl", "" + ipadImages);
                        String[] images = ipadImageUrl.split("/");
                        // Entries need ipadImageUrl and noticeNo; the branch id contributes its
                        // first four characters. For "up/c.png", "c.png" is the file name
                        // argument, and i is the tag.
                        captchaLoader.load(
                                mainActivity,
                                String.format(
                                        "ImageIpad?branchId=%s&noticeNo=%s&uploadFile=%s",
                                        AppConfig.getBranchId().substring(0, 4),
                                        ipadImages.getJSONObject(i)
                                                .getString("noticeNo"),
                                        ipadImageUrl), i,
                                images[images.length - 1]);
                    }
                }
            }
        } catch (JSONException e) {
            // A parsing failure partway through leaves earlier loads running and shows a toast.
            e.printStackTrace();
            ToastHelper.showSuccess(mainActivity,
                    "后台数据解析，请联系服务器客服！");
        }
    }

}
