package hyperion;

/** Makes the TypeKey of a Java class (Kotlin's JvmClassMappingKt.getKotlinClass). */
public final class TypeKeys {
    private TypeKeys() {
    }

    public static TypeKey of(Class<?> cls) {
        return new TypeKey(cls);
    }
}
