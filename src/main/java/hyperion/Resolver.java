package hyperion;

/**
 * Single-method contract that maps a ResolverInput to a ResolverOutput.
 */
public interface Resolver {
    ResolverOutput resolve(ResolverInput input);
}
