package hyperion;

import androidx.work.Logger;

/** WorkManager's log tags: the real Logger adds its prefix. */
public final class LogTags {
    private LogTags() {
    }

    public static String prefixed(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
