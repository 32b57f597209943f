package hyperion;

/** A billing call's answer: the response code (0 is OK) and its debug message. */
public final class ResponseInfo {
    public final int code;
    public final String message;

    public ResponseInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
