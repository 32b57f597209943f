package hyperion;

/** The receiver of a scoped lambda (DispatchingFunction); DispatchLambda kind 8 does not keep it. */
public interface ScopeHolder {
}
