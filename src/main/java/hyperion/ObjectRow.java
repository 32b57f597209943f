package hyperion;

/** A row read for an object: the value read and the id of the object it belongs to. */
public final class ObjectRow {
    public final long value;
    public final long objectId;

    public ObjectRow(long value, long objectId) {
        this.value = value;
        this.objectId = objectId;
    }
}
