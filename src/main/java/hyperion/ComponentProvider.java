package hyperion;

/** Gives a component of a ComponentRegistry on demand. */
public interface ComponentProvider {
    Object get();
}
