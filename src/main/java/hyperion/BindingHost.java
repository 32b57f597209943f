package hyperion;

/** What a HostBinder binds to; key is the kind of value holder it gets (AbstractValueHolder's type). */
public class BindingHost {
    public final int key;

    public BindingHost(int key) {
        this.key = key;
    }
}
