package hyperion;

/**
 * Receives the outcome of an enqueued HttpCall on the callback executor: the result for any HTTP
 * answer, or the error when the request could not be made or read.
 */
public interface HttpCallback {
    void onResult(HttpCall call, HttpResult result);

    void onError(Throwable th);
}
