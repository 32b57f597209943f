/*
 * Wraps an int style code as a value type: 0 prints as Normal, 1 as Italic, and any other code as
 * Invalid.
 */
package hyperion;

public final class FontStyle {
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public final String toString() {
        if (this.style == 0) {
            return "Normal";
        } else if (this.style == 1) {
            return "Italic";
        } else {
            return "Invalid";
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FontStyle) {
            FontStyle otherStyle = (FontStyle) other;
            if (this.style == otherStyle.style) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.style;
    }
}
