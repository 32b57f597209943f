package hyperion;

/**
 * A request waiting for its answer; ChooserLambda label 10 suspends over one until its scope is
 * cancelled.
 */
public class PendingRequest {
}
