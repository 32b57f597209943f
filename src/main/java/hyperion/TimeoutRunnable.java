package hyperion;

/** Runs a timer's callback on the listener's executor: tag 0 tells the listener its time ran out. */
public final class TimeoutRunnable implements Runnable {
    public final TimeoutListener listener;
    public final int tag;

    public TimeoutRunnable(TimeoutListener listener, int tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void run() {
        listener.onTimeLimitExceeded();
    }
}
