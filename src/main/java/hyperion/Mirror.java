package hyperion;

/** The end state of a running animation: output holds the value it settles on. */
public final class Mirror {
    public final MutableValue output;

    public Mirror(Object initialValue) {
        this.output = new MutableValue(initialValue);
    }
}
