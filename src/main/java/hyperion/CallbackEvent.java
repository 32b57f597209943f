package hyperion;

/** An event passed to BaseCallback.onEvent; callers read no members of it. */
public interface CallbackEvent {
}
