package hyperion;

/** The target a ResultProvider produces its value for; nothing is called on it. */
public interface ResultScope {
}
