package hyperion;

/**
 * The kinds of change a tracked item can have: 0 and 1 are changes of the item itself, 2 and 3
 * changes that reach its parent; any other value is no known kind.
 */
public final class ChangeKinds {
    private ChangeKinds() {
    }

    public static int indexOf(int kind) {
        return kind >= 0 && kind <= 3 ? kind : -1;
    }
}
