/*
 * On click, posts an empty form to iosmobileDeviceManage.do from the security center screen. The
 * reply goes to DismissAndFinishCallback together with this listener and the dialog it was built
 * with.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.app.AlertDialog;
import android.view.View;

import com.common.base.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

class DeviceManageClickListener implements View.OnClickListener {
    final SecurityCenterMainActivity activity;
    private final AlertDialog dialog;

    DeviceManageClickListener(SecurityCenterMainActivity securityCenterMainActivity, AlertDialog dialog) {
        this.activity = securityCenterMainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No parameters are sent; the request carries only the endpoint name.
        List<NameValuePair> formParams = new ArrayList<NameValuePair>();
        HttpRequest hr = new HttpRequest();
        hr.prepare(activity, "iosmobileDeviceManage.do", formParams);
        hr.send(new DismissAndFinishCallback(this, dialog));
    }
}
