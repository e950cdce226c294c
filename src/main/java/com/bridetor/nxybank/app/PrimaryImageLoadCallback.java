package com.bridetor.nxybank.app;

import android.graphics.Bitmap;
import android.view.View;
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
        icon.setTag(tag);
        int index = parentCallback.mainActivity.homeIcons.size();
        if (tag != null) {
            index = 0;
            for (Object existing : parentCallback.mainActivity.homeIcons) {
                Object existingTag = ((View) existing).getTag();
                if (existingTag instanceof Integer && (Integer) existingTag < tag) {
                    index++;
                }
            }
        }
        parentCallback.mainActivity.homeIcons.add(index, icon);

        parentCallback.mainActivity.homeViewPager.addView(icon);

        parentCallback.mainActivity.homePagerAdapter.notifyDataSetChanged();

        if (parentCallback.mainActivity.homeIcons.size() == parentCallback.mainActivity.lastIndex) {
            parentCallback.mainActivity.refreshHomeDots();
        }
    }

}
