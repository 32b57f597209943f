package hyperion;

/** The parameters of an acknowledge request: the purchase token. */
public final class AcknowledgeParams {
    public String purchaseToken;
}
