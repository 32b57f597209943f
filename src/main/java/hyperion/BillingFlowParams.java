package hyperion;

/** What a billing flow is launched with (Play Billing's BillingFlowParams): its scope. */
public final class BillingFlowParams {
    public final BillingScope scope;

    public BillingFlowParams(BillingScope scope) {
        this.scope = scope;
    }
}
