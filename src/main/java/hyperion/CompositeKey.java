/*
 * Groups a list of items with a separator, weight, label and tag, and hashes only the separator
 * and the two strings.
 */
package hyperion;

import java.util.ArrayList;

public final class CompositeKey {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String label;
    public final String tag;

    public CompositeKey(final ArrayList items, final char separator, final double weight,
                        final String label, final String tag) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final int hashCode() {
        return combineHash(this.separator, this.tag, this.label);
    }

    public static int combineHash(char separator, final String label, final String tag) {
        final int result;

        // The separator times 31 seeds MiscUtils.combineStringHash over the first string, then the
        // last argument's hashCode is added, so a null there throws NullPointerException.
        result = MiscUtils.combineStringHash(label, separator * 31, 31) + tag.hashCode();

        return result;
    }

}
