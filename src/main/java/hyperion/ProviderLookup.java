/*
 * Finds a Provider by type key or class, optionally within a scope.
 */
package hyperion;

public interface ProviderLookup {
    Provider getProvider(TypeKey typeKey, LookupScope scope);

    Provider getProvider(Class providedClass, LookupScope scope);

    Provider getProvider(Class providedClass);
}
