package hyperion;

/** What a {@link PendingRequest} asks (SuspendLambda2 label 23). */
public class RequestSource {
}
