/*
 * Receives each downloaded home-page image, wraps it in an ImageView tagged with its list index,
 * and adds it to MainActivity's homeIcons and home pager. Once homeIcons holds as many views as
 * the server listed in lastIndex, the dot row is refreshed.
 */
package com.bridetor.nxybank.app;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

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
        // homeIcons keeps the server's order through insertPosition, while the view itself is
        // appended to the pager in arrival order.
        parentCallback.mainActivity.homeIcons.add(insertPosition(parentCallback.mainActivity.homeIcons, tag), icon);

        parentCallback.mainActivity.homeViewPager.addView(icon);

        parentCallback.mainActivity.homePagerAdapter.notifyDataSetChanged();

        if (parentCallback.mainActivity.homeIcons.size() == parentCallback.mainActivity.lastIndex) {
            parentCallback.mainActivity.refreshHomeDots();
        }
    }

    /** Where an image tagged with its place in the server's list goes, so the pager keeps that order. */
    static int insertPosition(List<View> icons, Integer tag) {
        // Returns the index of the first icon whose Integer tag is larger, or else the end. For
        // example, with tags 0 and 2 present, tag 1 gets index 1, giving 0, 1, 2. A null tag, or a
        // list of only smaller or equal tags, appends; non-Integer tags are skipped.
        int pos = icons.size();
        if (tag == null) {
            return pos;
        }
        for (int i = 0; i < pos; i++) {
            Object other = icons.get(i).getTag();
            if (other instanceof Integer && (Integer) other > tag) {
                return i;
            }
        }
        return pos;
    }
}
