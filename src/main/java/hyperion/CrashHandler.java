/*
 * Handles uncaught exceptions by flushing the crash state held by the owner's monitor, then
 * reporting the throwable tagged with this handler's process name.
 */
package hyperion;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashOwner owner;
    public final String processName;

    public CrashHandler(CrashOwner owner, String processName) {
        this.owner = owner;
        this.processName = processName;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // The lock makes threads that crash at once flush and report one after another.
        synchronized (this) {
            CrashState crashState = ((CrashMonitor) owner.monitor).state;
            CrashMonitor.flushState(crashState);
            crashState.reporter.report(throwable, processName);
        }
    }
}
