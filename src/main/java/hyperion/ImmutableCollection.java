package hyperion;

import java.util.AbstractCollection;

/**
 * The base of the read-only collections (Guava's ImmutableCollection, as shaded into Play
 * Billing); its kinds copy their elements into an array with copyIntoArray.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    /** Writes the elements into array from index 0; returns how many were written. */
    public abstract int copyIntoArray(Object[] array);
}
