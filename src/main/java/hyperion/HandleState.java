package hyperion;

/** The state of a text cursor handle: its position (packed offset). */
public interface HandleState {
    long position();
}
