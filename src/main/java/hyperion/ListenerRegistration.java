package hyperion;

/** A registered listener that a disposable effect removes again. */
public interface ListenerRegistration {
    void remove();
}
