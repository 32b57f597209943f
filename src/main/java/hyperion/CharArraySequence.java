package hyperion;

/**
 * A char array seen as a CharSequence without copying it (Gson's AppendableWriter.CurrentWrite):
 * chars is the array, string its String, made on first use and dropped when chars changes.
 */
public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String string;

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public String toString() {
        if (string == null) {
            string = new String(chars);
        }
        return string;
    }
}
