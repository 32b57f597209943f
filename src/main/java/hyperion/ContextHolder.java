package hyperion;

/** Something that holds a context for the callbacks handed to it. */
public interface ContextHolder {
}
