/*
 * Builds type adapters for Collection or Map types, depending on the kind fixed at construction.
 * For a requested type it resolves the element type, or the key and value types, through the
 * matching supertype. It fetches an adapter for each of those types from the gson registry and
 * wraps each one in an ElementTypeAdapter. It then combines the wrappers with an object
 * constructor from the constructor factory. A type outside the chosen family yields null.
 */
package hyperion;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionMapAdapterFactory implements rBoNsk2K9JIuePlFAB {
    /**
     * Selects the branch in the factory method: 0 for collections, anything else for maps.
     */
    public final int adapterKind;
    public final bZd2VcyMYd4FiLptOLZXiAjb5MIO constructorFactory;

    public CollectionMapAdapterFactory(bZd2VcyMYd4FiLptOLZXiAjb5MIO constructorFactory, int i) {
        this.adapterKind = i;
        this.constructorFactory = constructorFactory;
    }

    // Kind 0 builds collection adapters; any other kind builds map adapters.
    @Override
    public final BaseTypeAdapter ftqY9qcwcDVacVfWy93xa7cyf(T6BXl15mYoi2dR gson, TypeToken typeToken) {
        switch (this.adapterKind) {
            case 0:
                Type type = typeToken.getType();
                Class rawType = typeToken.getRawType();
                if (!Collection.class.isAssignableFrom(rawType)) {
                    return null;
                }
                Type supertype = TypeUtils.resolveSupertype(type, rawType, Collection.class);
                // A raw Collection, or one whose resolved supertype has no type arguments, falls
                // back to Object elements. For a List<String> the first type argument, String, is
                // used.
                Type type2 = supertype instanceof ParameterizedType ? ((ParameterizedType) supertype).getActualTypeArguments()[0] : Object.class;
                ElementTypeAdapter elementTypeAdapter = new ElementTypeAdapter(gson, gson.fF5W7rHiAcBkly(TypeToken.get(type2)), type2);
                return new CollectionTypeAdapter(elementTypeAdapter, this.constructorFactory.B3YxXsF7qD0(typeToken, false));
            default:
                Type type3 = typeToken.getType();
                Class mapRawType = typeToken.getRawType();
                if (!Map.class.isAssignableFrom(mapRawType)) {
                    return null;
                }
                Type[] actualTypeArguments;
                // Properties is always treated as String keys and String values, whatever its
                // declared type arguments are.
                if (Properties.class.isAssignableFrom(mapRawType)) {
                    actualTypeArguments = new Type[]{String.class, String.class};
                } else {
                    Type supertype2 = TypeUtils.resolveSupertype(type3, mapRawType, Map.class);
                    // A raw Map gets Object for both the key and the value.
                    actualTypeArguments = supertype2 instanceof ParameterizedType ? ((ParameterizedType) supertype2).getActualTypeArguments() : new Type[]{Object.class, Object.class};
                }
                Type type4 = actualTypeArguments[0];
                Type type5 = actualTypeArguments[1];
                // Boolean keys, whether primitive or boxed, use the shared BOOLEAN_ADAPTER instead
                // of the registry lookup. Every other key type goes through the lookup.
                BaseTypeAdapter jsonTypeAdapter = type4 != Boolean.TYPE && type4 != Boolean.class ? gson.fF5W7rHiAcBkly(TypeToken.get(type4)) : PrimitiveAdapters.BOOLEAN_ADAPTER;
                ElementTypeAdapter elementTypeAdapter2 = new ElementTypeAdapter(gson, jsonTypeAdapter, type4);
                ElementTypeAdapter elementTypeAdapter3 = new ElementTypeAdapter(gson, gson.fF5W7rHiAcBkly(TypeToken.get(type5)), type5);
                // The map result is an ElementTypeAdapter built from this factory, the key and
                // value wrappers and the constructor. The constructor is requested with false, as
                // in the collection branch.
                return new ElementTypeAdapter(this, elementTypeAdapter2, elementTypeAdapter3, this.constructorFactory.B3YxXsF7qD0(typeToken, false));
        }
    }
}
