package hyperion;

/** Told the outcome of a CallWrapper: its answer, or the error (IOException "Canceled" when cancelled). */
public interface ResponseCallback {
    void onError(Throwable error);

    void onSuccess(CallWrapper call, ResponseSink response);
}
