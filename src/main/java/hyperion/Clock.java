package hyperion;

/**
 * An argument of the alert-dialog composable (CollectionArrays.retryWithBackoff) that its restart
 * lambda DeferredWriteTask only keeps and passes on; no file of the tree shows its class, so it has
 * no members.
 */
public interface Clock {
}
