package hyperion;

import androidx.lifecycle.LiveData;

/** Reads a theme value the views observe (AppState's live colours): its current value. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static Object get(LiveData<?> attribute) {
        return attribute.getValue();
    }
}
