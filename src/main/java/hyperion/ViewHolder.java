package hyperion;

/** Asks the user for a runtime permission and holds its status. */
public interface ViewHolder {
    PermissionState getState();

    void launchRequest();

    /** Closes the request's UI; a holder that shows none has nothing to close. */
    default void dismiss() {
    }
}
