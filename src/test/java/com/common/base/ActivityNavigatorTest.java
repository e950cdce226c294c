/*
 * Checks ActivityNavigator.startRequiringLogin: with the login class set and the user logged out,
 * it starts that login class; once SessionStore reports a login, it starts the requested screen.
 */
package com.common.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.common.session.SessionStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login gate of the navigation stack. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {
    /**
     * Empty screens that exist only to give distinct class names for the started intents.
     */
    public static class LoginScreen extends BaseActivity {
    }

    public static class TargetScreen extends BaseActivity {
    }

    @Test
    public void startRequiringLoginOpensLoginUntilLoggedIn() {
        // Has to be set before any startRequiringLogin call, or the navigator has no login screen
        // to start.
        ActivityNavigator.setLoginClass(LoginScreen.class);
        Activity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        SessionStore.setLoggedIn(false);
        ActivityNavigator.startRequiringLogin(main, TargetScreen.class);
        assertEquals(LoginScreen.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SessionStore.setLoggedIn(true);
        ActivityNavigator.startRequiringLogin(main, TargetScreen.class);
        assertEquals(TargetScreen.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // SessionStore is static, so the logged-out state is put back for the tests that run after
        // this one.
        SessionStore.setLoggedIn(false);
    }
}
