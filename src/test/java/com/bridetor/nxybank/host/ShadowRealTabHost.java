package com.bridetor.nxybank.host;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host completion: TabHost runs its own code (indicators in its TabWidget, the shown tab's content
 * visible, the others gone), as on a device, in place of Robolectric's list-keeping stand-in.
 */
@Implements(TabHost.class)
public class ShadowRealTabHost extends ShadowViewGroup {

    /** Its tab specs likewise keep their own indicator and content. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
