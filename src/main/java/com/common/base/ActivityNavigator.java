package com.common.base;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.session.SessionStore;

/**
 * Opens and closes screens. Keeps the stack of live screens (BaseActivity starts the tracking) so
 * that a flow can close its n screens at once or go back to the main screen. The screens call it
 * by several names: each name below is one of the jobs open / open for result / open requiring
 * login / close / close n / close n and open / back to main.
 */
public class ActivityNavigator {
	private static final List<Activity> stack = new ArrayList<Activity>();
	private static Class<?> mainClass;
	private static Class<?> loginClass;
	private static Application tracked;

	public static void setMainClass(Class<?> cls) {
		mainClass = cls;
	}

	public static void setLoginClass(Class<?> cls) {
		loginClass = cls;
	}

	/**
	 * Keeps every screen of the app, BaseActivity or not, in the stack from its creation to its
	 * destruction. Once per application object (a test host makes a new one for each test).
	 */
	static void track(Application app) {
		if (app != tracked) {
			tracked = app;
			app.registerActivityLifecycleCallbacks(new Tracker());
		}
	}

	private static class Tracker implements Application.ActivityLifecycleCallbacks {
		public void onActivityCreated(Activity a, Bundle state) {
			stack.add(a);
		}

		public void onActivityDestroyed(Activity a) {
			stack.remove(a);
		}

		public void onActivityStarted(Activity a) {}
		public void onActivityResumed(Activity a) {}
		public void onActivityPaused(Activity a) {}
		public void onActivityStopped(Activity a) {}
		public void onActivitySaveInstanceState(Activity a, Bundle state) {}
	}

	// ---- open

	public static void start(Context context, Class<?> cls, Bundle extras) {
		Intent intent = new Intent(context, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void start(Context context, Class<?> cls) {
		start(context, cls, null);
	}

	/** Opens for a result when the context is an activity. */
	public static void start(Context context, Class<?> cls, Bundle extras, int requestCode) {
		if (!(context instanceof Activity)) {
			start(context, cls, extras);
			return;
		}
		Intent intent = new Intent(context, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		((Activity) context).startActivityForResult(intent, requestCode);
	}

	public static void startForResult(Context context, Class<?> cls, int requestCode) {
		start(context, cls, null, requestCode);
	}

	/** Opens cls, or the login screen while nobody is logged in. */
	public static void startRequiringLogin(Context context, Class<?> cls) {
		start(context, SessionStore.isLoggedIn() || loginClass == null ? cls : loginClass);
	}

	public static void startActivity(Context context, Class<?> cls) {
		start(context, cls);
	}

	public static void startActivity(Context context, Class<?> cls, Bundle extras) {
		start(context, cls, extras);
	}

	public static void openActivity(Context context, Class<?> cls) {
		startRequiringLogin(context, cls);
	}

	public static void openActivity(Context context, Class<?> cls, Bundle extras) {
		start(context, cls, extras);
	}

	public static void open(Context context, Class<?> cls) {
		start(context, cls);
	}

	public static void open(Context context, Class<?> cls, Bundle extras) {
		start(context, cls, extras);
	}

	public static void openWithExtras(Context context, Class<?> cls, Bundle extras) {
		start(context, cls, extras);
	}

	public static void startWithBundle(Context context, Class<?> cls, Bundle extras) {
		start(context, cls, extras);
	}

	public static void startWithExtras(Context context, Class<?> cls, Bundle extras) {
		start(context, cls, extras);
	}

	public static void navigateTo(Context context, Class<?> cls) {
		start(context, cls);
	}

	public static void navigateForward(Context context, Class<?> cls) {
		startRequiringLogin(context, cls);
	}

	public static void startActivityFromRight(Context context, Class<?> cls) {
		startRequiringLogin(context, cls);
	}

	// ---- close the current screen

	public static void back(Context context) {
		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}

	public static void goBack(Context context) {
		back(context);
	}

	public static void close(Context context) {
		back(context);
	}

	public static void closeActivity(Context context) {
		back(context);
	}

	public static void finish(Context context) {
		back(context);
	}

	public static void finishActivity(Context context) {
		back(context);
	}

	public static void navigate(Context context) {
		back(context);
	}

	// ---- close the top n screens (the current one counts)

	public static void back(Context context, int n) {
		if (context instanceof Activity && !stack.contains(context) && n > 0) {
			((Activity) context).finish();
			n--;
		}
		for (int i = stack.size() - 1; i >= 0 && n > 0; i--) {
			Activity a = stack.get(i);
			if (!a.isFinishing()) {
				a.finish();
				n--;
			}
		}
	}

	public static void backTo(Context context, int n) {
		back(context, n);
	}

	public static void returnToMain(Context context, int n) {
		back(context, n);
	}

	/** Closes n screens, then opens cls. */
	public static void goTo(Context context, Class<?> cls, int n) {
		start(context, cls);
		back(context, n);
	}

	// ---- back to the main screen

	/** Closes every screen above the main screen; opens the main screen when none is live. */
	public static void home(Context context) {
		int main = -1;
		for (int i = stack.size() - 1; i >= 0 && main < 0; i--) {
			if (stack.get(i).getClass() == mainClass && !stack.get(i).isFinishing()) {
				main = i;
			}
		}
		if (context instanceof Activity && !stack.contains(context)) {
			((Activity) context).finish();
		}
		for (int i = stack.size() - 1; i > main; i--) {
			stack.get(i).finish();
		}
		if (main < 0 && mainClass != null) {
			start(context, mainClass);
		}
	}

	public static void goHome(Context context) {
		home(context);
	}

	public static void backHome(Context context) {
		home(context);
	}

	public static void backToHome(Context context) {
		home(context);
	}

	public static void closeAll(Context context) {
		home(context);
	}

	public static void finishAll(Context context) {
		home(context);
	}
}
