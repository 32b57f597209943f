package hyperion;

/** The raw answer of an HTTP request: its status code and body text. */
public final class HttpStatus {
    public final int code;
    public final String text;

    public HttpStatus(int code, String text) {
        this.code = code;
        this.text = text;
    }

    /** Codes 200 to 299 are successful. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
