package hyperion;

/** One product of a details query (Play Billing's QueryProductDetailsParams.Product). */
public final class ProductDetailsParams {
    public final String productId;
    public final String productType;

    public ProductDetailsParams(ProductParams params) {
        this.productId = params.productId;
        this.productType = params.productType;
    }
}
