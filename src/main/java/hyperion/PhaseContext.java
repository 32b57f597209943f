package hyperion;

/** The helper that ConditionalAction hands on to its ActionTask content; the tree uses no member of it. */
public interface PhaseContext {
}
