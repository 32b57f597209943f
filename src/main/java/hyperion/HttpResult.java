package hyperion;

/**
 * The answer to an HttpCall: the raw HTTP status and, for a successful answer, the body converted
 * to the call's type (null otherwise).
 */
public final class HttpResult {
    public final HttpStatus raw;
    public final Object body;

    public HttpResult(HttpStatus raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
