/*
 * Receives each downloaded service image, wraps it in a full-width ImageView tagged with its list
 * index, and adds it to MainActivity's serviceIcons and service pager. It refreshes the service
 * dots once every listed image has arrived.
 */
package com.bridetor.nxybank.app;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.base.BitmapCallback;

class SecondaryImageLoadCallback implements BitmapCallback {

    final SecondaryImageResponseCallback parentCallback;

    SecondaryImageLoadCallback(SecondaryImageResponseCallback parentCallback) {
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
        // Reuses the home-page insertPosition, so serviceIcons follows server order even when
        // downloads finish out of order; the pager just appends.
        parentCallback.mainActivity.serviceIcons.add(PrimaryImageLoadCallback.insertPosition(parentCallback.mainActivity.serviceIcons, tag), icon);

        parentCallback.mainActivity.serviceViewPager.addView(icon);
        parentCallback.mainActivity.servicePagerAdapter.notifyDataSetChanged();
        // serviceImageCount comes from SecondaryImageResponseCallback; for three images, the dots
        // refresh on the third arrival.
        if (parentCallback.mainActivity.serviceIcons.size() == parentCallback.mainActivity.serviceImageCount) {
            parentCallback.mainActivity.refreshServiceDots();
        }
    }

}
