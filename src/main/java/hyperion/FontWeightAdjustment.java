/*
 * Immutable holder for an int weight adjustment, whose equality and hash depend only on that int.
 */
package hyperion;

public final class FontWeightAdjustment {
    public final int fontWeightAdjustment;

    public FontWeightAdjustment(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightAdjustment)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightAdjustment) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        // Using the int as the hash keeps it consistent with `equals`. For example, two instances
        // holding 100 are equal and both hash to 100.
        return this.fontWeightAdjustment;
    }

    public final String toString() {
        // The printed label is "AndroidFontResolveInterceptor", not this class's name.
        return IconVariantPicker.buildString(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
