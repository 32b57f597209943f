/*
 * Joins two lazily supplied values into one result, with kind choosing the pairing. Each get reads
 * first and then second. Kind 0 casts them to First and CoroutineContext and wraps them in a
 * PairResult. Any other kind casts them to Left and Right and builds a PairValue.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

public final class PairSupplier implements Supplier {
    public final int kind;
    public final LazySupplier first;
    public final LazySupplier second;

    public PairSupplier(LazySupplier first, LazySupplier second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        LazySupplier second = this.second;
        LazySupplier first = this.first;
        switch(i) {
            case 0:
                First firstValue = (First) first.get();
                CoroutineContext contextValue = (CoroutineContext) second.get();
                return new PairResult(firstValue, contextValue);
            default:
                Left leftValue = (Left) first.get();
                Right rightValue = (Right) second.get();
                return new PairValue(leftValue, rightValue);
        }
    }
}
