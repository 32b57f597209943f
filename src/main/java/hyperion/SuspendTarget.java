package hyperion;

/** The value a CallFrame keeps across a suspension of its SuspendCall; callers read no members of it. */
public interface SuspendTarget {
}
