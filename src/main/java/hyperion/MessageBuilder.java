package hyperion;

/**
 * A builder of a logged message: it changes its own copy (instance) of the message it was made
 * from, made at the first change (copyOnWrite), and build hands that copy out.
 */
public abstract class MessageBuilder {
    public Object instance;
    private boolean copied;

    protected MessageBuilder(Object message) {
        instance = message;
    }

    /** The copy of the message that this builder changes. */
    protected abstract Object copy(Object message);

    public void copyOnWrite() {
        if (!copied) {
            instance = copy(instance);
            copied = true;
        }
    }

    public Object build() {
        copied = false;
        return instance;
    }
}
