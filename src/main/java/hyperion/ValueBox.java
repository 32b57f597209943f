package hyperion;

/**
 * A box around one value: WindowManagerSpy makes one, and LauncherTaskDispatcher case 22 reads the
 * value as a list item's key.
 */
public class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
