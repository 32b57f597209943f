package hyperion;

/** The answer a CallWrapper's callback gets: the HTTP result of the call. */
public final class ResponseSink {
    public final HttpResult result;

    public ResponseSink(HttpResult result) {
        this.result = result;
    }
}
