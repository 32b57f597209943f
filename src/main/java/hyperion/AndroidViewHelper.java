/*
 * Static Android helpers: a singleton built in the static initializer, the SRC_OVER blend mode,
 * two unchecked casts and a method that throws an index error.
 */
package hyperion;

import android.graphics.BlendMode;
import android.view.ViewStructure;
import android.view.autofill.AutofillValue;

public final class AndroidViewHelper {
    public static final AndroidViewHelper INSTANCE;

    static {
        AndroidViewHelper helper = new AndroidViewHelper();
        INSTANCE = helper;
    }

    public static BlendMode getSrcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    /**
     * Never returns normally; the message is prefix, first, separator, second, ", size: ", size,
     * so ("Index ", 2, "..", 5, 4) reads "Index 2..5, size: 4".
     */
    public static void throwIndexOutOfBounds(String prefix, int first, Object separator, int second, int size) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(", size: ");
        sb.append(size);
        IndexOutOfBoundsException indexOutOfBoundsException = new IndexOutOfBoundsException(sb.toString());
        throw indexOutOfBoundsException;
    }

    /**
     * An object of another type throws ClassCastException, while null passes the cast unchanged;
     * asAutofillValue works the same way.
     */
    public static ViewStructure asViewStructure(Object o) {
        ViewStructure viewStructure = (ViewStructure) o;
        return viewStructure;
    }

    public static AutofillValue asAutofillValue(Object o) {
        AutofillValue autofillValue = (AutofillValue) o;
        return autofillValue;
    }
}
