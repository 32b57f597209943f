/*
 * Wraps one Typeface as a slot key whose getValue returns it unchanged; the constructor always
 * marks it cacheable.
 */
package hyperion;

import android.graphics.Typeface;

public final class TypefaceHolder implements SlotKey {

    public final Object typeface;
    public final boolean cacheable;

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
        cacheable = true;
    }

    @Override
    public final Object getValue() {
        return typeface;
    }
}
