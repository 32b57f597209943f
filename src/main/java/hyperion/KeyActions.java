package hyperion;

import android.view.KeyEvent;

/** The kind of a key event as Compose counts it (KeyEventType): 2 key down, 1 key up, 0 anything else. */
public final class KeyActions {
    private KeyActions() {
    }

    public static int classify(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
