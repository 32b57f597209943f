package hyperion;

import java.util.HashSet;
import java.util.Set;

/**
 * What a replay of recorded changes applies against besides the applier: the nodes whose release
 * is still pending; a reused node in it is released once and taken out.
 */
public final class ApplyScope {
    public final Set<Object> pending = new HashSet<>();
}
