package hyperion;

/** One entry of a dropdown menu (LambdaDispatcher kind 8): its label and the action a click runs before the menu closes. */
public final class Descriptor {
    public final String label;
    public final Task onDismiss;

    public Descriptor(String label, Task onDismiss) {
        this.label = label;
        this.onDismiss = onDismiss;
    }
}
