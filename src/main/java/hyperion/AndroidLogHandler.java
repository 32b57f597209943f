/*
 * Forwards java.util.logging records to Android's Log. Levels above INFO map to priority 5, INFO
 * maps to 4, and anything lower maps to 3. The tag comes from LogConfig.tagMap by logger name, or
 * else from StringUtils.take(23, name). A record's throwable has its stack trace appended to the
 * message, which is then written line by line, with long lines split into pieces.
 */
package hyperion;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {
    public static final AndroidLogHandler INSTANCE = new AndroidLogHandler();

    /**
     * Each record is written straight to Log in publish, so nothing is buffered and there is
     * nothing to flush or release.
     */
    @Override // java.util.logging.Handler
    public final void close() {
    }

    @Override // java.util.logging.Handler
    public final void flush() {
    }

    @Override // java.util.logging.Handler
    public final void publish(LogRecord logRecord) {
        CopyOnWriteArraySet copyOnWriteArraySet = LogConfig.set;
        String loggerName = logRecord.getLoggerName();
        // For example, WARNING (900) is above INFO (800) and gives 5, INFO gives 4, and FINE (500)
        // gives 3.
        int i = logRecord.getLevel().intValue() > Level.INFO.intValue() ? 5 : logRecord.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
        String message = logRecord.getMessage();
        Throwable th = logRecord.getThrown();
        String tag = (String) LogConfig.tagMap.get(loggerName);
        if (tag == null) {
            tag = StringUtils.take(23, loggerName);
        }
        // The priority is checked before the stack trace is appended, so dropped records skip that
        // string work.
        if (Log.isLoggable(tag, i)) {
            if (th != null) {
                message = message + '\n' + Log.getStackTraceString(th);
            }
            int length = message.length();
            int i4 = 0;
            // Emit each line in chunks of at most 4000 characters
            while (i4 < length) {
                int indexOf = StringUtils.indexOf(message, '\n', i4, 4);
                if (indexOf == -1) {
                    indexOf = length;
                }
                while (true) {
                    // A 9000-character line starting at 0 prints as 0–4000, 4000–8000 and
                    // 8000–9000.
                    int min2 = Math.min(indexOf, i4 + 4000);
                    String substring = message.substring(i4, min2);
                    int i5 = i;
                    String str = tag;
                    Log.println(i5, str, substring);
                    if (min2 < indexOf) {
                        tag = str;
                        i4 = min2;
                    } else {
                        // The +1 steps over the newline, so it never appears in the printed text.
                        i4 = min2 + 1;
                        break;
                    }
                }
            }
        }
    }
}
