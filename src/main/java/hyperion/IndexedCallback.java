package hyperion;

/**
 * Callbacks of several owners in one class, picked by kind. Kind 0 (search bar): the assistant
 * setting changed, so the bar's icons are picked again.
 */
public final class IndexedCallback implements Task {
    public final int kind;
    public final int index;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this(0, kind, target);
    }

    public IndexedCallback(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((SearchBarWidget) target).onIconChanged();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
