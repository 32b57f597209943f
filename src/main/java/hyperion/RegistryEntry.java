package hyperion;

/** An entry a ClassRegistry holds for a class; adds no members of its own. */
public interface RegistryEntry {
}
