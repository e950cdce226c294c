/*
 * Toggles the extension section using retryCount as a 0/1 flag: 0 shows the section with an up
 * arrow and sets 1, and 1 hides it with a down arrow and sets 0.
 */
package com.bridetor.nxybank.app.garden;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

public class ToBePaidToggleListener implements View.OnClickListener {
    final ToBePaidActivity activity;

    public ToBePaidToggleListener(ToBePaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {

        // Any other value leaves the section as it is.
        if (activity.retryCount == 0) {
            activity.extensionContentLayout.setVisibility(View.VISIBLE);
            activity.extensionIcon.setImageResource(DrawableIds.ico_arrow_up);
            activity.retryCount = 1;
        } else if (activity.retryCount == 1) {
            activity.extensionContentLayout.setVisibility(View.GONE);
            activity.extensionIcon.setImageResource(DrawableIds.ico_arrow_down);
            activity.retryCount = 0;
        }
    }
}
