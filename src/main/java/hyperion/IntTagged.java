package hyperion;

/** A value tagged by an int. */
public final class IntTagged {
    public final int tag;

    public IntTagged(int tag) {
        this.tag = tag;
    }
}
