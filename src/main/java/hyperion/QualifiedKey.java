/*
 * Two keys are equal only when both their qualifier and their type classes are equal, and hashCode
 * is built from the same two fields.
 */
package hyperion;

/** A type with the qualifier annotation it is registered under (Firebase's Qualified). */
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey other = (QualifiedKey) o;
        return qualifier.equals(other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 before adding means that swapping qualifier and type usually gives a
        // different hash.
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
