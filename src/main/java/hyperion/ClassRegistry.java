/*
 * Lookup by Class: contains tests whether a class is registered, and get returns its
 * RegistryEntry.
 */
package hyperion;

public interface ClassRegistry {
    boolean contains(final Class p0);

    RegistryEntry get(final Class p0);
}
