package hyperion;

/** The billing library's argument checks: a request that breaks a rule is refused with the message. */
public final class BillingChecks {
    private BillingChecks() {
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
