package hyperion;

/** Gives the registered component for a qualified type (Firebase's ComponentContainer). */
public interface DependencyRegistry {
    Object lookup(QualifiedKey key);
}
