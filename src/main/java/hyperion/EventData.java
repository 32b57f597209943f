package hyperion;

/** The data of an event handed to BaseCallback.handleEvent; callers read no members of it. */
public interface EventData {
}
