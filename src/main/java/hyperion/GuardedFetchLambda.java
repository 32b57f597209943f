/*
 * Wraps a no-argument provider and calls it on each invoke. The index fixed at construction picks
 * the mode: a list fetch where an SSL peer-verification failure becomes the empty list, or a call
 * whose result is dropped.
 */
package hyperion;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class GuardedFetchLambda extends LambdaBase implements NoArgFunction {

    /**
     * Chosen once at construction; only 0 selects the list fetch, and any other value runs the
     * provider and discards its result.
     */
    public final int index;
    public final NoArgFunction provider;

    public GuardedFetchLambda(int i, NoArgFunction provider) {
        super(0);
        this.index = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the provider's list, or EmptyListHolder.EMPTY on
        // SSLPeerUnverifiedException; other indexes return UnitValue.INSTANCE.
        switch (this.index) {
            case 0: {
                // Seeded with the empty list so the catch branch has it to return. A non-null
                // result that is not a List makes the cast throw ClassCastException, which is not
                // caught here.
                Object obj = EmptyListHolder.EMPTY;
                try {
                    // The provider may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    obj = (List) this.provider.invoke();
                    return obj;
                } catch (SSLPeerUnverifiedException e) {
                    return obj;
                }
            }
            default: {
                this.provider.invoke();
                return UnitValue.INSTANCE;
            }
        }
    }
}
