package hyperion;

import android.util.Log;

/** Records exceptions the launcher catches and goes on from; they are written to the log. */
public final class CrashReporter {

    private static final CrashReporter instance = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return instance;
    }

    public void report(Throwable throwable) {
        Log.e("CrashReporter", "Non-fatal exception", throwable);
    }

    /** An uncaught exception of the named process (see CrashHandler). */
    public void report(Throwable throwable, String processName) {
        Log.e("CrashReporter", "Uncaught exception in " + processName, throwable);
    }
}
