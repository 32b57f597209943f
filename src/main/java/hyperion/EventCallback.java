package hyperion;

import android.os.Bundle;

/**
 * Two single-method callbacks of the first commit under one name: an analytics event listener
 * (timestamp, params bundle, origin, name) and a text edit command applied to the editing buffer
 * (DeleteAllCommand). An implementor overrides the one it is.
 */
public interface EventCallback {
    default void onEvent(long value, Bundle bundle, String first, String second) {
    }

    default void onEvent(EventContext event) {
    }
}
