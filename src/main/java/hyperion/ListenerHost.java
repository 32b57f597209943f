package hyperion;

import androidx.compose.runtime.State;

/** The owner LauncherTask case 9 builds a Result2 for; its cache keeps the current range. */
public final class ListenerHost {
    public final Cache cache;

    public ListenerHost(Cache cache) {
        this.cache = cache;
    }

    /** The cached state of a ListenerHost. */
    public static final class Cache {
        public final State range;

        public Cache(State range) {
            this.range = range;
        }
    }
}
