/*
 * Writer that appends every character straight into a caller-owned StringBuilder, so nothing is
 * buffered and close and flush have nothing to do. Character arrays are passed through one
 * reusable CharArraySequence, so no new String is built for each call.
 */
package hyperion;

import java.util.Objects;

import java.io.IOException;
import java.io.Writer;

public final class StringBuilderWriter extends Writer {
    public final CharArraySequence buffer;
    public final StringBuilder builder;

    public StringBuilderWriter(final StringBuilder builder) {
        this.buffer = new CharArraySequence();
        this.builder = builder;
    }

    @Override
    public final Writer append(final CharSequence charSequence) throws IOException {
        // A null sequence appends the text "null", as StringBuilder does.
        this.builder.append(charSequence);
        return this;
    }

    @Override
    public final Writer append(final CharSequence charSequence, final int start, final int end) throws IOException {
        this.builder.append(charSequence, start, end);
        return this;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(final int c) throws IOException {
        this.builder.append((char) c);
    }

    @Override
    public final void write(final String s, final int offset, final int length) throws IOException {
        Objects.requireNonNull(s);
        // Writer passes a length but StringBuilder expects an end index: offset 2 and length 3
        // give end 5.
        this.builder.append(s, offset, length + offset);
    }

    @Override
    public final void write(final char[] chars, final int offset, final int length) throws IOException {
        // Wraps the array in the reusable sequence instead of copying it.
        final CharArraySequence sequence = this.buffer;
        // The same sequence is pointed at each new array, and its string field is cleared with it.
        sequence.chars = chars;
        sequence.string = null;
        // The offset is converted to an end index the same way as for strings: offset 4 and length
        // 2 give end 6.
        this.builder.append(sequence, offset, length + offset);
    }
}
