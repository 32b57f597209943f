/*
 * JSON adapter for numbers: writes a Number as its toString text or as a JSON null, and reads back
 * either null or a number.
 */
package hyperion;

public class NumberTypeAdapter extends BaseTypeAdapter {

    @Override
    public final void write(JsonWriterOutput jsonWriterOutput, Object t) {

        Number val = (Number)t;

        if (val == null) {
            jsonWriterOutput.nullValue();
            return;
        } else {
            // toString keeps the number's own formatting.
            jsonWriterOutput.value(val.toString());
        }
    }

    @Override
    public final Object read(JsonReaderInput jsonReaderInput) {
        // 9 is the token for a JSON null
        if (jsonReaderInput.peek() == 9) {
            jsonReaderInput.nextNull();
            return null;
        }

        return jsonReaderInput.readNumber();
    }
}
