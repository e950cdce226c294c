/*
 * Opens the institution inquiry screen from the add-payee form, but only while the outer radio
 * button is checked; otherwise the click does nothing.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

import com.common.base.ActivityNavigator;

class InstitutionPickListener implements View.OnClickListener {

    final PayeeAddActivity activity;

    InstitutionPickListener(PayeeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        if (activity.outerRadio.isChecked()) {

            ActivityNavigator.startActivity(activity, PayeeInstitutionsInqueryActivity.class);

        }

    }

}
