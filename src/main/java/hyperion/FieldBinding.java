package hyperion;

/**
 * A type adapter that reads and writes an object field by field (Gson's ReflectiveTypeAdapterFactory.Adapter):
 * reading makes an accumulator (create), reads each known member into it (read, unknown ones are
 * skipped) and turns it into the value (convert); writing writes each serialized field by name.
 */
public abstract class FieldBinding extends BaseTypeAdapter {
    public final BindingContext context;

    protected FieldBinding(BindingContext context) {
        this.context = context;
    }

    public abstract Object create();

    public abstract Object convert(Object accumulator);

    public abstract void read(Object accumulator, JsonReaderInput reader, BoundField field) throws IllegalAccessException;

    @Override
    public Object read(JsonReaderInput reader) {
        // 9 is a JSON null.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        Object accumulator = create();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                BoundField field = context.deserializedFields.get(reader.nextName());
                if (field == null) {
                    reader.skipValue();
                } else {
                    read(accumulator, reader, field);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        reader.endObject();
        return convert(accumulator);
    }

    @Override
    public void write(JsonWriterOutput writer, Object value) {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            for (BoundField field : context.serializedFields) {
                writer.name(field.name);
                field.typeAdapter.write(writer, field.field.get(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        writer.endObject();
    }
}
