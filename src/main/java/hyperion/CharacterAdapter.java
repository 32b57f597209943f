/*
 * Converts a Character to and from a one-character JSON string, and JSON null maps to null in both
 * directions.
 */
package hyperion;

public class CharacterAdapter extends BaseTypeAdapter {
    @Override
    public final void write(JsonWriterOutput jsonWriterOutput, Object obj) {
        Character ch = (Character) obj;
        jsonWriterOutput.value(ch == null ? null : String.valueOf(ch));
    }

    @Override
    public final Object read(JsonReaderInput jsonReaderInput) {
        // Peek code 9 is consumed with nextNull and returned as null instead of being read with
        // nextString.
        if (jsonReaderInput.peek() == 9) {
            jsonReaderInput.nextNull();
            return null;
        }
        String string = jsonReaderInput.nextString();
        // Strings of any other length, including empty ones, fail with the reader's path in the
        // message.
        if (string.length() == 1) {
            return string.charAt(0);
        }
        throw new AdapterException(IconVariantPicker.startBuilder("Expecting character, got: ", string, "; at ").append(jsonReaderInput.getPath(true)).toString());
    }
}
