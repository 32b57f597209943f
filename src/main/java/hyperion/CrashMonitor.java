package hyperion;

/** Keeps the crash state; CrashHandler flushes it before an uncaught exception is reported. */
public final class CrashMonitor {
    public final CrashState state;

    public CrashMonitor(CrashState state) {
        this.state = state;
    }

    /** Reports go straight to the log (CrashReporter), so nothing is buffered to write out first. */
    public static void flushState(CrashState state) {
    }
}
