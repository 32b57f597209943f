package hyperion;

/** What LauncherTask case 9 gives: the owner, its value, the keys and the value's range. */
public final class Result2 {
    public final ListenerHost owner;
    public final Value value;
    public final Keys keys;
    public final RangePair range;

    public Result2(ListenerHost owner, Value value, Keys keys, RangePair range) {
        this.owner = owner;
        this.value = value;
        this.keys = keys;
        this.range = range;
    }
}
