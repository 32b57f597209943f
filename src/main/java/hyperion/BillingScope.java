package hyperion;

/** The scope a billing flow is launched for; scopes is the default one. */
public final class BillingScope {
    public static final BillingScope scopes = new BillingScope();
}
