package hyperion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

/**
 * How java.util.logging output reaches logcat (OkHttp's AndroidLog, which AndroidLogHandler
 * serves): set keeps the configured loggers alive, tagMap gives a known logger's logcat tag.
 * get() is the one shared configuration (WorkManager's Logger.get() under this name); minLevel is
 * the level WorkManager logs from (its default configuration's Log.INFO), lower levels are dropped.
 */
public final class LogConfig {
    public static final CopyOnWriteArraySet<Logger> set = new CopyOnWriteArraySet<>();
    public static final Map<String, String> tagMap = new LinkedHashMap<>();
    private static final LogConfig INSTANCE = new LogConfig();

    public final int minLevel = android.util.Log.INFO;

    static {
        tagMap.put(TaskQueueRunner.class.getName(), "okhttp.TaskRunner");
    }

    private LogConfig() {
    }

    public static LogConfig get() {
        return INSTANCE;
    }
}
