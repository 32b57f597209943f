package hyperion;

/** The kinds of executor a ComponentRegistry hands out. */
public enum ExecutorKinds {
    IO
}
