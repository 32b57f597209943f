/*
 * Holds packed indent values for the first line and the later lines of a text block, with
 * equality, hashing and printing all routed through ValueUtils and a shared ZERO instance.
 */
package hyperion;

/**
 * Immutable style settings to specify text-block indentation for first and remaining lines.
 */
public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent indent = (TextIndent)other;
        long otherFirstLine = indent.firstLine;
        // restLine is compared only when firstLine matches.
        if (!ValueUtils.areEqual(this.firstLine, otherFirstLine)) {
            return false;
        } else if (!ValueUtils.areEqual(this.restLine, indent.restLine)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combining the two hashes with multiplier 31 means that swapping firstLine and restLine
        // usually changes the result.
        return ValueUtils.hash(this.firstLine) * 31 + ValueUtils.hash(this.restLine);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + ValueUtils.format(this.firstLine) + ", restLine=" + ValueUtils.format(this.restLine) + ")";
    }

    static {
        // ZERO stores the same packed zero in both fields, so it equals any TextIndent built from
        // two pack(0) values.
        ZERO = new TextIndent(UnitUtils.pack(0), UnitUtils.pack(0));
    }

    public static final TextIndent ZERO;
}
