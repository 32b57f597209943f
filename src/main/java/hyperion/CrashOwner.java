package hyperion;

/** The holder of the crash monitor that a CrashHandler reports through. */
public final class CrashOwner {
    public Object monitor;

    public CrashOwner(CrashMonitor monitor) {
        this.monitor = monitor;
    }
}
