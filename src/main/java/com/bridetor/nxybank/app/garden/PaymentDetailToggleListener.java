/*
 * Expands or collapses the payment detail section, using the button label itself as the state:
 * "详情" means collapsed and "收起" means expanded.
 */
package com.bridetor.nxybank.app.garden;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class PaymentDetailToggleListener implements View.OnClickListener {
    private final PaymentDetailActivity activity;

    PaymentDetailToggleListener(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each branch swaps the label, the arrow drawable and the content visibility together.
        if("详情".equals(activity.detailButtonText.getText().toString().trim())){
            activity.detailButtonText.setText("收起");
            activity.detailButtonView.setBackgroundResource(DrawableIds.ico_arrow_up);
            activity.contentLayout.setVisibility(View.VISIBLE);
        }else if("收起".equals(activity.detailButtonText.getText().toString().trim())){
            activity.detailButtonText.setText("详情");
            activity.detailButtonView.setBackgroundResource(DrawableIds.ico_arrow_down);
            activity.contentLayout.setVisibility(View.GONE);
        }
    }
}
