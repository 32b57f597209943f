package hyperion;

import android.view.KeyEvent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.ui.input.key.Key_androidKt;

/** Small helpers of the libraries under the names the first commit calls. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The Compose Key of an Android key event (its key code). */
    public static long keyOf(KeyEvent event) {
        return Key_androidKt.Key(event.getKeyCode());
    }

    /** A read-only copy of the map, in its order. */
    public static Map toImmutableMap(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
