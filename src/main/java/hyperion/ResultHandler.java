package hyperion;

/** Completes a pending result (Play services' TaskCompletionSource): with a value, or with the exception that stopped it. */
public interface ResultHandler {
    void setResult(Object result);

    void onError(Exception error);
}
