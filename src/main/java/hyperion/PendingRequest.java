package hyperion;

/**
 * A request waiting for its answer; ChooserLambda label 10 suspends over one until its scope is
 * cancelled.
 */
public class PendingRequest {
    public final RequestSource source;
    public final RequestMode mode;
    public final RequestOptions options;

    public PendingRequest(RequestSource source, RequestMode mode, RequestOptions options) {
        this.source = source;
        this.mode = mode;
        this.options = options;
    }
}
