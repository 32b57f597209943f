/*
 * Implements ProgressListener with no effect: the callbacks and the stop hook do nothing, and the
 * timestamp and priority queries always return zero.
 */
package hyperion;

public final class NoOpProgressListener implements ProgressListener {
    @Override
    public final void onProgress(int i, long j) {
    }

    @Override
    public final long getTimestamp(int index) {
        return 0L;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void onStart(ProgressEvent progressEvent) {
    }

    @Override
    public final void onStop() {
    }
}
