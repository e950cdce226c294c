/*
 * Carries out a confirmed logout: it saves favourites, resets the session, cancels the activity's
 * repeating timer and opens the login screen.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.app.login.LoginActivity;

import java.util.List;
import java.util.Map;

class LogoutConfirmClickListener implements View.OnClickListener {

    final LogoutClickListener parentListener;

    LogoutConfirmClickListener(LogoutClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(View view) {
        // Saved before the session state below is reset.
        parentListener.mainActivity.saveLoveItems();
        SessionStore.setLoggedIn(false);
        SessionStore.clear();
        // Runs after clear, so the entries of allItems are added to SessionStore.items once the
        // session has been reset.
        for(Map map : (List<Map>) parentListener.mainActivity.allItems){
            SessionStore.items.add(map);
        }

        DialogUtil.dismissAll();
        // The timer and its task are both cancelled, so no further poll messages reach the
        // activity's handler after logout.
        parentListener.mainActivity.flowerTimer.cancel();
        parentListener.mainActivity.flowerTimerTask.cancel();
        //退出跳转到登陆页面
        ActivityNavigator.navigateTo(parentListener.mainActivity, LoginActivity.class);

    }

}
