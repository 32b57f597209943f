package hyperion;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * A value provided for a composition local (Compose runtime's ProvidedValue): the raw value,
 * whether null was given on purpose, whether it is kept in a state (dynamic) and that state's policy.
 */
public final class ValueBinding {
    public final ValueResolver local;
    public final Object rawValue;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy policy;
    public final boolean dynamic;

    public ValueBinding(ValueResolver local, Object rawValue, boolean explicitNull, SnapshotMutationPolicy policy, boolean dynamic) {
        this.local = local;
        this.rawValue = rawValue;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.dynamic = dynamic;
    }

    public Object getValue() {
        return rawValue;
    }
}
