/*
 * Looks up values and providers by class, and looks up providers, provider sets and resolved
 * values by key.
 */
package hyperion;

import java.util.Set;

public interface ComponentRegistry {
    Object getValue(Class cls);

    ComponentProvider getProvider(Class cls);

    ComponentProvider getQualifiedProvider(ComponentKey k);

    Set getProviders(ComponentKey k);

    Object resolve(ComponentKey k);
}
