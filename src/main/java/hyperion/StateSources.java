package hyperion;

import android.graphics.Color;

/**
 * App-wide Compose states. current holds the icon highlight colour that IconHighlighters follow.
 */
public final class StateSources {
    public static final StateSource current = InputUtils.mutableState(Color.WHITE);

    private StateSources() {
    }
}
