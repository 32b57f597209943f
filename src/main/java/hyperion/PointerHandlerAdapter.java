/*
 * Adapts a two-argument function into a Compose pointer input handler. invoke passes the scope and
 * continuation straight to the delegate, and equality and hashing depend only on the delegate.
 */
package hyperion;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class PointerHandlerAdapter implements PointerInputEventHandler, DelegateProvider {
    public final BinaryFunction delegate;

    public PointerHandlerAdapter(BinaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointerInputEventHandler)) {
            return false;
        }
        // Another object is equal only if it is both a pointer handler and a delegate provider
        // whose delegate equals this one. So two adapters around equal functions compare equal.
        if (!(other instanceof DelegateProvider)) {
            return false;
        }
        MarkerBase otherDelegate = ((DelegateProvider) other).getDelegate();
        // Compare delegates using equals (structural equality), not reference equality.
        return delegate.equals(otherDelegate);
    }

    @Override
    public int hashCode() {
        // Hashing the delegate keeps hashCode consistent with the delegate-based equals.
        return delegate.hashCode();
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        return delegate.apply(pointerScope, continuation);
    }

    @Override
    public MarkerBase getDelegate() {
        return delegate;
    }
}
