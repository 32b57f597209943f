package hyperion;

/** Draw blocks of cached draws, sharing this class; the tag selects the body (1 border path, 2 filled outline path, 12 tab indicator). */
public final class DrawAction {
    public final int tag;
    public final Object first;
    public final Object second;

    public DrawAction(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
