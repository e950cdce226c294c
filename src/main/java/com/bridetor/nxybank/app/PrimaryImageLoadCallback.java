package com.bridetor.nxybank.app;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.base.BitmapCallback;

class PrimaryImageLoadCallback implements BitmapCallback {

    final PrimaryImageResponseCallback parentCallback;

    PrimaryImageLoadCallback(PrimaryImageResponseCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Integer tag) {
        ImageView icon = new ImageView(parentCallback.mainActivity);
        icon.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        icon.setImageBitmap(bitmap);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        parentCallback.mainActivity.homeIcons.add(icon);

        parentCallback.mainActivity.homeViewPager.addView(icon);

        parentCallback.mainActivity.homePagerAdapter.notifyDataSetChanged();

        if (parentCallback.mainActivity.homeIcons.size() == parentCallback.mainActivity.lastIndex) {
            parentCallback.mainActivity.refreshHomeDots();
        }
    }

}
