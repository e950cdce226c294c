/*
 * Asks the user to confirm logging out of MainActivity. A click logs the current login state and
 * shows a confirm dialog. That dialog's button runs LogoutConfirmClickListener, which reaches the
 * activity through this listener's mainActivity field.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.session.SessionStore;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.common.logging.Logger;

class LogoutClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    LogoutClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Logger.error("dev","getLoginState  " + SessionStore.isLoggedIn());

        //true就退出，false不执行
        View.OnClickListener listener = new LogoutConfirmClickListener(
                this);
        DialogUtil.showConfirm(mainActivity, "操作提示",
                "您确认要退出吗？", listener);
    }

}
