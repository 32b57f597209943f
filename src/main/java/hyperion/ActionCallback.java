package hyperion;

/** Play services' ResultCallback: told the status of a finished API call. */
public interface ActionCallback {
    void onActionResult(ResultStatus status);
}
