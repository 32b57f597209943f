package hyperion;

/**
 * A lazy-list item of the icon-pack groups (kind 1): one group name with its icon pack, a pick
 * callback and the shared guard task. No file of the tree builds the list it belongs to yet, so the
 * item's content is not known: composing it fails.
 */
public final class PackLoader implements ComposableLambda {
    public final String iconPack;
    public final ValueFunction callback;
    public final String groupName;
    public final Task guard;
    public final int kind;

    public PackLoader(String iconPack, ValueFunction callback, String groupName, Task guard, int kind) {
        this.iconPack = iconPack;
        this.callback = callback;
        this.groupName = groupName;
        this.guard = guard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("PackLoader kind " + kind + " is not written yet");
    }
}
