package hyperion;

/** Says whether an element's name is accepted. */
public interface ElementMatcher {
    boolean matches(String name);
}
