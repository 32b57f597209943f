package hyperion;

/** A class as a key (Kotlin's KClass): tests instances and gives the simple name. */
public final class TypeKey {
    public final Class<?> jClass;

    public TypeKey(Class<?> jClass) {
        this.jClass = jClass;
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }

    // The class's simple name, null for an anonymous class.
    public String simpleName() {
        return jClass.isAnonymousClass() ? null : jClass.getSimpleName();
    }

    // The class's Java class (Kotlin's KClass.java).
    public Class<?> getJavaClass() {
        return jClass;
    }

    // The class's qualified name, null for a local or anonymous class (KClass.qualifiedName).
    public String getQualifiedName() {
        return jClass.getCanonicalName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
