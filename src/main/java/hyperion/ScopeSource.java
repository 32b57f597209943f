package hyperion;

/** Something a scope is obtained from. */
public interface ScopeSource {
    Object getScope();
}
