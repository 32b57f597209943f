/*
 * Builds empty enum-keyed collections from a generic type: kind 0 yields an EnumMap and any other
 * kind yields an EnumSet. The first type argument must be a raw Class. Otherwise
 * CollectionFactory.throwWithMessage is called with the type and a prefix naming the collection.
 */
package hyperion;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class CollectionFactory2 implements ObjectFactory {

    /**
     * 0 selects EnumMap construction; any other value selects EnumSet.
     */
    public final int kind;

    public final Type type;

    public CollectionFactory2(int id, Type type1) {
        this.kind = id;
        this.type = type1;
    }

    @Override // hyperion.ObjectFactory
    public final Object construct() {
        int kind = this.kind;
        Type type = this.type;
        Object obj = null;
        switch (kind) {
            case 0:
                if (type instanceof ParameterizedType) {
                    // For EnumMap<Color, String>, argument 0 is Color, which is the key class the
                    // map requires.
                    Type actualKeyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A type variable or wildcard argument is not a Class, so it takes the error
                    // path.
                    if (actualKeyType instanceof Class) {
                        obj = new EnumMap((Class) actualKeyType);
                    } else {
                        CollectionFactory.throwWithMessage(type, "Invalid EnumMap type: ");
                    }
                } else {
                    CollectionFactory.throwWithMessage(type, "Invalid EnumMap type: ");
                }
                return obj;
            default:
                if (type instanceof ParameterizedType) {
                    Type enumType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (enumType instanceof Class) {
                        // noneOf returns an empty set bound to the given enum class.
                        obj = EnumSet.noneOf((Class) enumType);
                    } else {
                        CollectionFactory.throwWithMessage(type, "Invalid EnumSet type: ");
                    }
                } else {
                    CollectionFactory.throwWithMessage(type, "Invalid EnumSet type: ");
                }
                return obj;
        }
    }
}
