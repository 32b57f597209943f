/*
 * Builds one Gson from the settings handed to the constructor and keeps it in gson for the
 * converters to use. The constructor sets the scalar options on a GsonBuilder first, then
 * registers the instance creators, applies the two opt-out switches, adds the adapter factories
 * and reflection filters, and finally creates the Gson.
 */
package hyperion;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * A Gson set up from its parts (the real Gson does the work, in gson): the field naming, instance
 * creators, HTML escaping, formatting, JDK Unsafe use, long policy (1 default, 2 string), extra
 * adapter factories, number strategies and reflection filters.
 */
public final class JsonMapper {
    public static final FieldNamingStrategy DEFAULT_NAMING_POLICY = FieldNamingPolicy.IDENTITY;
    public static final FormattingStyle DEFAULT_FORMATTING = FormattingStyle.COMPACT;
    /**
     * Gson's DOUBLE reads every number inside an untyped Object or Map value as a Double.
     */
    public static final ToNumberStrategy DEFAULT_OBJECT_NUMBER_STRATEGY = ToNumberPolicy.DOUBLE;
    /**
     * Gson's LAZILY_PARSED_NUMBER keeps a number's text and parses it only when a Number-typed
     * field's value is asked for.
     */
    public static final ToNumberStrategy DEFAULT_NUMBER_STRATEGY = ToNumberPolicy.LAZILY_PARSED_NUMBER;

    public final Gson gson;

    public JsonMapper(Excluder excluder, FieldNamingStrategy fieldNaming, Map<Type, Object> instanceCreators,
            boolean htmlSafe, FormattingStyle formatting, boolean useJdkUnsafe, int longPolicy,
            List<TypeAdapterFactory> factories, ToNumberStrategy objectToNumber, ToNumberStrategy numberToNumber,
            List<ReflectionAccessFilter> reflectionFilters) {
        // Only longPolicy 2 selects STRING, which writes 5L as "5". Any other value, 1 or 0
        // included, gives DEFAULT, which writes 5.
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNaming)
                .setFormattingStyle(formatting)
                .setLongSerializationPolicy(longPolicy == 2 ? LongSerializationPolicy.STRING : LongSerializationPolicy.DEFAULT)
                .setObjectToNumberStrategy(objectToNumber)
                .setNumberToNumberStrategy(numberToNumber);
        for (Map.Entry<Type, Object> creator : instanceCreators.entrySet()) {
            // Gson's registerTypeAdapter accepts an InstanceCreator, serializer, deserializer or
            // TypeAdapter. It throws IllegalArgumentException for any other value.
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        // Gson escapes characters such as < and & by default, so only a false flag turns that off.
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (!useJdkUnsafe) {
            // Without Unsafe, a class that has no no-argument constructor and no registered
            // creator fails to deserialize.
            builder.disableJdkUnsafe();
        }
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        for (ReflectionAccessFilter filter : reflectionFilters) {
            builder.addReflectionAccessFilter(filter);
        }
        // A created Gson no longer depends on the builder and may be shared across threads.
        this.gson = builder.create();
    }
}
