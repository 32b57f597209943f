package hyperion;

/** A value that a coroutine puts in a thread-local while it runs (ThreadLocalContextElement). */
public interface ContextValue {
}
