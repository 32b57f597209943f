package hyperion;

/** The state a SingletonHolder creates once and keeps for its whole life. */
public final class SharedState {
}
