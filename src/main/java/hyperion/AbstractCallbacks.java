/*
 * Abstract base for types that are both Callbacks and a Provider, adding only a no-argument
 * constructor.
 */
package hyperion;

public abstract class AbstractCallbacks implements Callbacks, Provider
{
    public AbstractCallbacks() {
    }
}
