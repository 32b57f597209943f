package hyperion;

/** A string read from the preferences, null when unset. */
public final class StringValueHolder {
    public final String value;

    public StringValueHolder(String value) {
        this.value = value;
    }
}
