/*
 * Represents a generic array type by its component type, which is canonicalized through TypeUtils
 * when constructed; string form, equality and hashing are all derived from that component.
 */
package hyperion;

import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable
{
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // A null component fails here, before canonicalization, so componentType is never null
        // afterwards.
        Objects.requireNonNull(componentType);
        this.componentType = TypeUtils.canonicalize(componentType);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.componentType) + "[]";
    }

    @Override
    public final boolean equals(Object o) {
        // Equality goes to TypeUtils.typesEqual and accepts any GenericArrayType implementation,
        // not only this class.
        return o instanceof GenericArrayType && TypeUtils.typesEqual(this, (GenericArrayType) o);
    }

    @Override
    public final int hashCode() {
        // Hashing uses only the canonical component, matching the component-based equality above.
        return this.componentType.hashCode();
    }
}
