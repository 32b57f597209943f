/*
 * Turns key events into new values inside a float range and passes them to nextHandler. Once
 * KeyActions.classify returns 2, arrow, page, Home and End keys produce a value. When it returns
 * 1, the same keys only run callback. The handler returns true just when one of these keys
 * matched, and false when it is disabled, has no nextHandler, or sees any other key.
 */
package hyperion;

import android.view.KeyEvent;

import kotlin.ranges.ClosedFloatingPointRange;

public final class KeyStepHandler extends Object implements Action1 {

    public final boolean enabled;

    public final Action1 nextHandler;

    public final ClosedFloatingPointRange config;

    public final boolean reversed;

    /**
     * Base value that each increment is added to or subtracted from, not the increment itself.
     */
    public final float step;

    public final Task callback;

    public KeyStepHandler(boolean enabled, Action1 nextHandler, ClosedFloatingPointRange config, boolean reversed, float step, Task callback) {
        super();
        this.enabled = enabled;
        this.nextHandler = nextHandler;
        this.config = config;
        this.reversed = reversed;
        this.step = step;
        this.callback = callback;
    }

    @Override
    public Object onKeyEvent(Object object){
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();
        ClosedFloatingPointRange keyState = config;
        // The range end is read before the enabled check, so config must be non-null even when the
        // handler is disabled.
        float f = ((Number) keyState.getEndInclusive()).floatValue();
        if (!enabled) {
            return false;
        }
        Action1 nextHandler = this.nextHandler;
        if (nextHandler == null) {
            return false;
        }
        int action = KeyActions.classify(keyEvent);
        boolean z = false;
        if (action == 2) {
            float f2 = ((Number) keyState.getStart()).floatValue();
            // one hundredth of the range per key press
            float abs = Math.abs(f - f2) / 100.0f;
            // reversed flips the sign for arrow keys only, so with it UP sends 9.5 and DOWN sends
            // 10.5 in the example above; the page keys ignore it.
            int i = reversed ? -1 : 1;
            long key = KeyMapping.toKey(keyEvent.getKeyCode());
            boolean isUp = KeyCodes.matches(key, KeyCodes.UP);
            float step = this.step;
            if (isUp) {
                nextHandler.onKeyEvent(CollectionsCompat.newValue(i * abs + step, keyState));
                z = true;
            } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                nextHandler.onKeyEvent(CollectionsCompat.newValue(step - i * abs, keyState));
                z = true;
            } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                nextHandler.onKeyEvent(CollectionsCompat.newValue(i * abs + step, keyState));
                z = true;
            } else if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                nextHandler.onKeyEvent(CollectionsCompat.newValue(step - i * abs, keyState));
                z = true;
            } else if (KeyCodes.matches(key, KeyCodes.HOME)) {
                // HOME and END pass the raw range bounds straight through, skipping newValue.
                nextHandler.onKeyEvent(f2);
                z = true;
            } else if (KeyCodes.matches(key, KeyCodes.END)) {
                nextHandler.onKeyEvent(f);
                z = true;
            } else if (KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
                // PAGE_UP subtracts a clamp-scaled multiple of abs, while UP adds, so the two move
                // in opposite directions when reversed is false.
                nextHandler.onKeyEvent(CollectionsCompat.newValue(step - CollectionsCompat.clamp(10, 1, 10) * abs, keyState));
                z = true;
            } else if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                nextHandler.onKeyEvent(CollectionsCompat.newValue(CollectionsCompat.clamp(10, 1, 10) * abs + step, keyState));
                z = true;
            }
        } else if (action == 1) {
            long key = KeyMapping.toKey(keyEvent.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.UP)
                    || KeyCodes.matches(key, KeyCodes.DOWN)
                    || KeyCodes.matches(key, KeyCodes.RIGHT)
                    || KeyCodes.matches(key, KeyCodes.LEFT)
                    || KeyCodes.matches(key, KeyCodes.HOME)
                    || KeyCodes.matches(key, KeyCodes.END)
                    || KeyCodes.matches(key, KeyCodes.PAGE_UP)
                    || KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                Task task = callback;
                if (task != null) {
                    task.run();
                }
                // True is returned even when callback is null, because only the key match decides
                // the result.
                z = true;
            }
        }
        return z;
    }

}
