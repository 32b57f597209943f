package hyperion;

/** The crash state of a process: the reporter its uncaught exceptions go to. */
public final class CrashState {
    public final CrashReporter reporter;

    public CrashState(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
