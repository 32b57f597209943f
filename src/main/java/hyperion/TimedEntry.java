package hyperion;

/** A named entry with a time and a value; clone gives an independent copy. */
public final class TimedEntry implements Cloneable {
    public String name;
    public long time;
    public Object value;

    public TimedEntry(String name, long time, Object value) {
        this.name = name;
        this.time = time;
        this.value = value;
    }

    @Override
    public TimedEntry clone() {
        return new TimedEntry(name, time, value);
    }
}
