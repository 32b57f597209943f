/*
 * Field binding that creates target objects with the factory and fills them field by field from a
 * JSON reader through reflection; convert returns its argument unchanged.
 */
package hyperion;

import java.lang.reflect.Field;

/**
 * Binding that creates objects through a factory and sets their fields via reflection.
 */
public final class ReflectiveFieldBinding extends FieldBinding {
    public final ObjectFactory factory;

    public ReflectiveFieldBinding(ObjectFactory factory, BindingContext context) {
        super(context);
        this.factory = factory;
    }

    @Override
    public final Object create() {
        return factory.create();
    }

    @Override
    public final Object convert(Object bundle) {
        return bundle;
    }

    @Override
    public final void read(Object value, JsonReaderInput reader, BoundField boundField) throws IllegalAccessException {
        Field field = boundField.field;
        Object read = boundField.typeAdapter.read(reader);
        // A null value is skipped only when skipNull is set; otherwise null is assigned. The value
        // is read before this check, so the reader has already consumed it even when a static
        // final field is rejected with AdapterException.
        if (read != null || !boundField.skipNull) {
            if (boundField.staticFinal) {
                throw new AdapterException("Cannot set value of 'static final' ".concat(Reflection.describe(field, false)));
            }
            field.set(value, read);
        }
    }
}
