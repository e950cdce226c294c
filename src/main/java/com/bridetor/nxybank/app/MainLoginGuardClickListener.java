/*
 * Click guard for MainActivity items. While the session is logged out it sends the user to
 * LoginActivity; while logged in, the click does nothing.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;
import com.bridetor.nxybank.app.login.LoginActivity;

class MainLoginGuardClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    MainLoginGuardClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * 未登录时跳转到登陆页
     */
    @Override
    public void onClick(View view) {
        if (!SessionStore.isLoggedIn()) {
            ActivityNavigator
                    .navigateTo(mainActivity, LoginActivity.class);
        }
    }

}
