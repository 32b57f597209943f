package hyperion;

/** The state a channel receive resumes from. */
public interface ReceiveState {
}
