package hyperion;

import androidx.compose.foundation.gestures.Orientation;

/** A drag that follows one direction: its options say which (Compose's Orientation). */
public final class DirectionalDrag {
    public final Options options;

    public DirectionalDrag(Options options) {
        this.options = options;
    }

    /** The drag's settings. */
    public static final class Options {
        public final Orientation direction;

        public Options(Orientation direction) {
            this.direction = direction;
        }
    }
}
