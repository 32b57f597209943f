/*
 * Holds a single value in a state created as null. The value can be read only through the
 * `LocalKey` the holder was built with.
 */
package hyperion;

public final class ValueHolderDelegate extends ShadowElevationMath {
    public final LocalKey owner;
    public final StateSource value;

    public ValueHolderDelegate(LocalKey localKey) {
        this.owner = localKey;
        this.value = InputUtils.createState(null);
    }

    @Override // hyperion.ShadowElevationMath
    public final Object get(LocalKey localKey) {
        // Passing any key other than `owner` raises an illegal-state failure.
        if (localKey != this.owner) {
            Preconditions.throwIllegalState("Check failed.");
        }
        Object value = this.value.getValue();
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override // hyperion.ShadowElevationMath
    public final boolean isOwner(LocalKey localKey) {
        // Ownership is tested by identity (`==`), not `equals`, so only the exact key instance
        // passed to the constructor counts.
        if (localKey == this.owner) {
            return true;
        }
        return false;
    }
}
