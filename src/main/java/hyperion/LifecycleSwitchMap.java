/*
 * Maps each Lifecycle.Event ordinal to a fixed case number, from ON_CREATE as 1 through ON_ANY as
 * 7, for use as switch labels.
 */
package hyperion;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$hyperion$LifecycleEvent;

    static {
        // The array is sized from the runtime enum, so any constant that is not listed keeps the
        // value 0.
        int[] map = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime skips only its
        // own entry via NoSuchFieldError.
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hyperion$LifecycleEvent = map;
    }
}
