package hyperion;

import java.util.concurrent.Executor;

/**
 * A web service call whose outcome is handed to its callback on the callback executor (as
 * Retrofit's executor callback call); source is the call itself, which may be cancelled.
 */
public final class CallWrapper {
    public final Executor callbackExecutor;
    public final Source source;

    public CallWrapper(Executor callbackExecutor, HttpCall call) {
        this.callbackExecutor = callbackExecutor;
        this.source = new Source(call);
    }

    /** The HTTP call and whether it was cancelled. */
    public static final class Source {
        public final HttpCall call;
        private volatile boolean canceled;

        public Source(HttpCall call) {
            this.call = call;
        }

        public void cancel() {
            canceled = true;
        }

        public boolean isCanceled() {
            return canceled;
        }
    }
}
