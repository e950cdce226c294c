/*
 * Callback through which SlideView reports a state code for a touched row.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

public abstract interface OnSlideListener {

    public abstract void onSlide(View paramView, int paramInt);

}
