/*
 * Implements DelegateHolder by holding one DelegateTarget assigned at construction.
 */
package hyperion;

public final class DelegatingWrapper implements DelegateHolder {
    public final DelegateTarget delegate;

    public DelegatingWrapper(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
