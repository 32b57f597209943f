/*
 * Wraps a Java class in its Kotlin KClass at construction; the simple name, equality and hash all
 * read that KClass.
 */
package hyperion;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A Java class seen as its Kotlin class (KClass): simple name, equality and hash. */
public final class ClassRefs {
    public final KClass kotlinClass;

    private ClassRefs(Class cls) {
        this.kotlinClass = Reflection.getOrCreateKotlinClass(cls);
    }

    public static ClassRefs of(Class cls) {
        return new ClassRefs(cls);
    }

    /**
     * Same as of: each call builds a new wrapper, which is still equal to any other wrapper of
     * that class.
     */
    public static ClassRefs forClass(Class cls) {
        return new ClassRefs(cls);
    }

    public final String simpleName() {
        return kotlinClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        // Only another wrapper can be equal; a raw Class or KClass never is.
        return other instanceof ClassRefs && kotlinClass.equals(((ClassRefs) other).kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }
}
