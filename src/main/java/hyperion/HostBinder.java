package hyperion;

/**
 * Base class for value holders bound to a {@link BindingHost}.
 *
 */
public abstract class HostBinder extends AbstractValueHolder {

    public final BindingHost host;

    /**
     * Initializes member fields of the base class.
     *
     * @param host         the delegate instance.
     */
    public HostBinder(final BindingHost host) {
        // The base key is read from host, so host must be non-null.
        super(host.key);
        this.host = host;
    }

}
