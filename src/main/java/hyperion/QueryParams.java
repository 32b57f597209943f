package hyperion;

import java.util.List;

/** A product details query (Play Billing's QueryProductDetailsParams): the products asked for. */
public final class QueryParams {
    public List<ProductDetailsParams> productList;
}
