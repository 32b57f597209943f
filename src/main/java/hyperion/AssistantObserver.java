package hyperion;

import android.content.Context;

/**
 * A pair of a source and the observer that watches it. The search bars build it from a context
 * and a callback: the context's ContentResolver (source) and a SettingsObserver running the
 * callback (target), registered on the assistant setting.
 */
public final class AssistantObserver {
    public final Object source;
    public final Object target;

    public AssistantObserver(Context context, Task callback) {
        this.source = context.getContentResolver();
        this.target = new SettingsObserver(callback);
    }
}
