/*
 * Holds Compose key values built from Android key codes for the text key mapping to compare
 * against; each constant is Key_androidKt.Key applied to one KeyEvent code, computed once when the
 * class loads.
 */
package hyperion;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

/** The Compose Keys the text key mapping looks for (Key.DirectionLeft ... Key.Z), by Android key code. */
public final class TextKeys {
    private TextKeys() {
    }

    /**
     * Letter keys, kept for matching shortcut-style presses such as A, C, V, X, Y, Z and H.
     */
    public static final long A = Key_androidKt.Key(KeyEvent.KEYCODE_A);
    public static final long C = Key_androidKt.Key(KeyEvent.KEYCODE_C);
    public static final long H = Key_androidKt.Key(KeyEvent.KEYCODE_H);
    public static final long V = Key_androidKt.Key(KeyEvent.KEYCODE_V);
    public static final long X = Key_androidKt.Key(KeyEvent.KEYCODE_X);
    public static final long Y = Key_androidKt.Key(KeyEvent.KEYCODE_Y);
    public static final long Z = Key_androidKt.Key(KeyEvent.KEYCODE_Z);
    /**
     * Backslash, matched like the letter keys above.
     */
    public static final long BACKSLASH = Key_androidKt.Key(KeyEvent.KEYCODE_BACKSLASH);
    /** Backspace is Android's DEL; Delete is FORWARD_DEL. */
    public static final long BACKSPACE = Key_androidKt.Key(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL);
    /**
     * Dedicated copy, cut and paste hardware keys, separate from any letter combination.
     */
    public static final long COPY = Key_androidKt.Key(KeyEvent.KEYCODE_COPY);
    public static final long CUT = Key_androidKt.Key(KeyEvent.KEYCODE_CUT);
    public static final long PASTE = Key_androidKt.Key(KeyEvent.KEYCODE_PASTE);
    public static final long INSERT = Key_androidKt.Key(KeyEvent.KEYCODE_INSERT);
    /**
     * D-pad directions and centre; Android's DPAD codes serve as Compose's arrow keys.
     */
    public static final long DIRECTION_LEFT = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_CENTER = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
    /**
     * Page up and down, for moving by screens of text.
     */
    public static final long PAGE_UP = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN);
    /**
     * Home and End map to Android's MOVE_HOME and MOVE_END codes.
     */
    public static final long MOVE_HOME = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END);
    /**
     * Enter and the numeric keypad's Enter are distinct codes, so both have to be matched.
     */
    public static final long ENTER = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long TAB = Key_androidKt.Key(KeyEvent.KEYCODE_TAB);
}
