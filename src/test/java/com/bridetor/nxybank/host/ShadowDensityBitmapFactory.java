package com.bridetor.nxybank.host;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/** Host completion: decoding a resource sets the densities of the options, as on a device. */
@Implements(BitmapFactory.class)
public class ShadowDensityBitmapFactory extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
        Bitmap bitmap = ShadowBitmapFactory.decodeResource(res, id, options);
        if (options != null) {
            if (options.inDensity == 0) {
                TypedValue value = new TypedValue();
                res.getValue(id, value, true);
                options.inDensity = value.density == TypedValue.DENSITY_DEFAULT || value.density == 0
                        ? android.util.DisplayMetrics.DENSITY_DEFAULT : value.density;
            }
            if (options.inTargetDensity == 0) {
                options.inTargetDensity = res.getDisplayMetrics().densityDpi;
            }
        }
        return bitmap;
    }
}
