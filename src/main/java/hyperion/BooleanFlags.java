package hyperion;

/** Whether something is enabled and whether it is visible. */
public abstract class BooleanFlags {
    public abstract boolean isEnabled();

    public abstract boolean isVisible();
}
