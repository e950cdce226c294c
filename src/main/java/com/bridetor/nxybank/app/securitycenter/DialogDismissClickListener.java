/*
 * Closes the given dialog on click without sending anything; the activity is only stored, and the
 * dialog must be non-null by the time of the click.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    private final AlertDialog dialog;
    final SecurityCenterMainActivity activity;

    DialogDismissClickListener(SecurityCenterMainActivity securityCenterMainActivity, AlertDialog dialog) {
        this.activity = securityCenterMainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
