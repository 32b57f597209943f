package hyperion;

/** What a Provider2 hands out; adds no members of its own. */
public interface LauncherFactory {
}
