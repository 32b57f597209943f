package hyperion;

/** Base of components built around an owner object, which it keeps. */
public abstract class BaseComponent {
    public final Object owner;

    protected BaseComponent(Object owner) {
        this.owner = owner;
    }
}
