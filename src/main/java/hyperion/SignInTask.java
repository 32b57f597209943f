package hyperion;

/** A sign-in that could not start: DispatchTask3 kind 26 fails it with status 4 (sign-in required). */
public final class SignInTask {
    /** Told when the sign-in failed. */
    public interface Listener {
        void onFailed(ResultStatus status);
    }

    public final Listener listener;

    public SignInTask(Listener listener) {
        this.listener = listener;
    }
}
