package hyperion;

/** A SpanType with the given tag number. */
public final class TypeAdapterKind implements SpanType {
    private final int tag;

    public TypeAdapterKind(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
