/*
 * Supplies a one-element immutable list holding the stored entry. Each call to get builds a new
 * Collections.singletonList, and every value of kind gives the same result.
 */
package hyperion;

import java.util.Collections;

public final class SingletonListSupplier implements Task {
    public final ListEntry item;
    public final int kind;

    public SingletonListSupplier(ListEntry item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    /**
     * @return a list holding only {@code item}
     */
    @Override
    public final Object get() {
        switch (kind) {
            default: {
                return Collections.singletonList(item);
            }
            case 0: {
                return Collections.singletonList(item);
            }
        }
    }

}
