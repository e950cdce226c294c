/*
 * Robolectric shadow of BitmapFactory: decodeResource lets ShadowBitmapFactory do the decode, then
 * fills in the density fields of the options and corrects the reported size.
 */
package com.bridetor.nxybank.host;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * Host completion: decoding a resource sets the densities of the options and, for a bounds-only
 * decode, gives the size at the target density, as on a device.
 */
@Implements(BitmapFactory.class)
public class ShadowDensityBitmapFactory extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
        Bitmap bitmap = ShadowBitmapFactory.decodeResource(res, id, options);
        if (options != null) {
            // Zero means unset. The resource's own density is used, and the default marker or 0
            // becomes DisplayMetrics.DENSITY_DEFAULT (160).
            if (options.inDensity == 0) {
                TypedValue value = new TypedValue();
                res.getValue(id, value, true);
                options.inDensity = value.density == TypedValue.DENSITY_DEFAULT || value.density == 0
                        ? android.util.DisplayMetrics.DENSITY_DEFAULT : value.density;
            }
            if (options.inTargetDensity == 0) {
                options.inTargetDensity = res.getDisplayMetrics().densityDpi;
            }
            // Only bounds-only, scaled decodes between different densities are resized; rounding
            // is to the nearest pixel. Example: inDensity 160 and target 240 give scale 1.5, so a
            // width of 33 becomes (int)(49.5 + 0.5) = 50.
            if (options.inJustDecodeBounds && options.inScaled && options.inDensity != options.inTargetDensity) {
                float scale = (float) options.inTargetDensity / options.inDensity;
                options.outWidth = (int) (options.outWidth * scale + 0.5f);
                options.outHeight = (int) (options.outHeight * scale + 0.5f);
            }
        }
        return bitmap;
    }
}
