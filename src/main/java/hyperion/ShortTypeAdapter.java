/*
 * Converts between JSON numbers and Java short values, writing null as a JSON null and reading a
 * JSON null back as null.
 */
package hyperion;

public class ShortTypeAdapter extends BaseTypeAdapter {

    @Override
    public final void write(JsonWriterOutput jsonWriter, Object value) {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.writeNull();
            return;
        }
        // Any Number subtype is accepted and narrowed by its own shortValue.
        jsonWriter.writeShort(number.shortValue());

    }

    @Override
    public final Object read(JsonReaderInput jsonReader) {
        // token 9 stands for a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.skipValue();
            int i = 2 >> 0;
            return null;
        }
        int value;
        try {
            value = jsonReader.nextInt();
        } catch (NumberFormatException numberFormatException) {
            // A parse failure reported as NumberFormatException is rethrown wrapped in
            // AdapterException.
            throw new AdapterException(numberFormatException);
        }
        if (value > 65535 || value < -32768) {
            // Out-of-range values fail with a message naming the value and the reader's current
            // path.
            throw new AdapterException(TextBuilders.surround(value,
                    "Lossy conversion from ", " to short; at path ").append(jsonReader.getPath(true)).toString());
        }
        return (short) value;
    }
}
