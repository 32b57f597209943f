package hyperion;

/**
 * A subscription kept in a registry (CompletionHandle) while its job runs; it is taken out when
 * the job ends. The kinds that implement it add their calls.
 */
public interface Subscription {
}
