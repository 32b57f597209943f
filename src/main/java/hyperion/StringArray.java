package hyperion;

/** A list of header names and values, alternating (OkHttp's Headers). */
public final class StringArray {
    public final String[] namesAndValues;

    public StringArray(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
