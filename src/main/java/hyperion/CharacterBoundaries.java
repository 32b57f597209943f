/*
 * Finds user-perceived character boundaries in a text with a character BreakIterator, which reads
 * the text once, as a String, when the object is built.
 */
package hyperion;

import java.text.BreakIterator;

public final class CharacterBoundaries extends BoundaryBase {
    public final BreakIterator iterator;

    public CharacterBoundaries(final CharSequence charSequence) {
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int nextBoundary(final int offset) {
        // Returns BreakIterator.DONE (-1) when no boundary follows, and the iterator throws for an
        // offset outside the text.
        return this.iterator.following(offset);
    }

    @Override
    public final int previousBoundary(final int offset) {
        return this.iterator.preceding(offset);
    }
}
