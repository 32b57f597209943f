package hyperion;

/** Play services' Status: the outcome of an API call, 0 meaning success. */
public final class ResultStatus {
    public final int code;

    public ResultStatus(int code) {
        this.code = code;
    }
}
