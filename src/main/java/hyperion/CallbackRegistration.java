package hyperion;

/** A registered callback that a disposable effect removes again. */
public interface CallbackRegistration {
    void remove();
}
