package hyperion;

/** The kinds of coroutine dispatcher a ComponentRegistry hands out. */
public enum DispatcherKinds {
    MAIN
}
