package hyperion;

/** The product a details query asks for (Play Billing's product builder): its id and type. */
public final class ProductParams {
    public final int kind;
    public String productId;
    public String productType;

    public ProductParams(int kind) {
        this.kind = kind;
    }
}
