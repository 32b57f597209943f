package hyperion;

/** Observes a billing client's requests: its owner, and report, which records an event with its result through the filter. */
public final class BillingObserver {
    public final BillingOwner owner;
    public final BillingFilter filter;

    public BillingObserver(BillingOwner owner, BillingFilter filter) {
        this.owner = owner;
        this.filter = filter;
    }

    public void report(int reason, int operation, StatusCode result) {
        filter.record(reason, operation, result);
    }
}
