package hyperion;

/** A codec with the value it was provided with, as a composition local holds them. */
public final class EntryHolder {
    public final Object codec;
    public final Object value;

    public EntryHolder(Object codec, Object value) {
        this.codec = codec;
        this.value = value;
    }
}
