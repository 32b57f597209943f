package hyperion;

/** The on/off state of a switch setting. */
public final class BooleanSetterTaskHolder {
    public final boolean value;

    public BooleanSetterTaskHolder(boolean value) {
        this.value = value;
    }
}
