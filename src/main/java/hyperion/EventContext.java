package hyperion;

/** The text being edited, which an edit command (EventCallback) changes in place. */
public final class EventContext {
    public final StringBuilder state;

    public EventContext(CharSequence text) {
        this.state = new StringBuilder(text);
    }

    /** Replaces the characters from start to end with text. */
    public void deleteRange(String text, int start, int end) {
        state.replace(start, end, text);
    }
}
