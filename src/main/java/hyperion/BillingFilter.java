package hyperion;

/** Records billing events (Play Billing's logger): an event's reason, the operation and its result. */
public interface BillingFilter {
    void record(int reason, int operation, StatusCode result);
}
