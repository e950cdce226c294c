// Stand-in for the PassGuard secure-keyboard field (cn.passguard.PassGuardEdit), written from its
// callers in this app: a plain EditText. It accepts no licence (setLicense never licenses it), so
// its secure output stays empty: getOutput1() "", getOutput3() 0, getPassLevel()[0] 0. Only a
// test's own call to licenseForTest(true) makes it give the typed text.
package cn.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class PassGuardEdit extends EditText {

	/** Key order handed to setReorder. */
	public static int a = 0;

	private static String license;
	private static boolean licensed;

	boolean encrypt;
	boolean keyboardOn;
	boolean buttonPress;
	boolean buttonPressAnim;
	String cipherKey;
	boolean watchOutside;
	String matchRegex;
	int reorder;

	public PassGuardEdit(Context context) {
		super(context);
	}

	public PassGuardEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Keeps the licence text; the stand-in accepts none. */
	public static void setLicense(String text) {
		license = text;
	}

	/** For tests only: puts every field into the licensed state (or back). */
	public static void licenseForTest(boolean on) {
		licensed = on;
	}

	public void setEncrypt(boolean on) { encrypt = on; }

	public void a(boolean on) { keyboardOn = on; }

	public void setButtonPress(boolean on) { buttonPress = on; }

	public void setButtonPressAnim(boolean on) { buttonPressAnim = on; }

	public void setCipherKey(String key) { cipherKey = key; }

	public void setWatchOutside(boolean on) { watchOutside = on; }

	public void setMatchRegex(String regex) { matchRegex = regex; }

	public void setReorder(int order) { reorder = order; }

	public void setMaxLength(int max) {
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(max) });
	}

	/** Sets up the keyboard: the stand-in types through the ordinary input. */
	public void c() {
	}

	public String getOutput1() {
		return licensed ? getText().toString() : "";
	}

	public int getOutput3() {
		return licensed ? getText().length() : 0;
	}

	public int[] getPassLevel() {
		return new int[] { getOutput3() == 0 ? 0 : 1 };
	}

	public void clear() {
		setText("");
	}

	public void clearInput() {
		setText("");
	}
}
