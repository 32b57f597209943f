package hyperion;

/** The options a {@link PendingRequest} is made with (SuspendLambda2 label 23). */
public class RequestOptions {
}
