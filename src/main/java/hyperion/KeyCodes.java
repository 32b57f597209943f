/*
 * Builds the packed key values for the eight keys that move a slider once, when the class loads,
 * so key handlers can test an incoming key against them with matches, a plain comparison of longs.
 */
package hyperion;

import android.view.KeyEvent;

/** The Compose keys (KeyMapping.toKey of the platform codes) that move a slider, and key equality. */
public final class KeyCodes {
    /**
     * Each constant is the platform key code shifted into the high 32 bits, so its low half is
     * always zero; a code of 1 would become 4294967296.
     */
    public static final long UP = KeyMapping.toKey(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = KeyMapping.toKey(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long LEFT = KeyMapping.toKey(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = KeyMapping.toKey(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long HOME = KeyMapping.toKey(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = KeyMapping.toKey(KeyEvent.KEYCODE_MOVE_END);
    public static final long PAGE_UP = KeyMapping.toKey(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = KeyMapping.toKey(KeyEvent.KEYCODE_PAGE_DOWN);

    private KeyCodes() {
    }

    /**
     * Keys built by toKey from the same code are always equal here.
     */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
