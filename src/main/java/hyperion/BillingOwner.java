package hyperion;

/** The billing client state a billing observer reports to: its result controller, null when none is set. */
public final class BillingOwner {
    public BillingController controller;
}
