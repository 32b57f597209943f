package hyperion;

/** A registered observer that a disposable effect removes again. */
public interface ObserverRegistration {
    void remove();
}
