package hyperion;

/** Builds a divider item on request. */
public interface DividerBuilder {
    Object build();
}
