/*
 * Joins list items into one string with an optional prefix, separator and postfix. Each item is
 * written as its transform result, as itself when it is a CharSequence, as its char or as its
 * toString. The helpers throw standard exceptions, and rethrow lets any throwable escape
 * unchecked.
 */
package hyperion;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class StringJoinerKt {
    // Bits of flags select the default separator, an empty prefix, the default postfix and no transform.
    public static String joinToString(List items, String separator, SwitchMapper transform, int flags) {
        try {
            // With flags 7 and items "a" and "b", the result is "a, b"; with flags 0 it is the
            // prefix "[\n\t", then "a", the given separator, "b" and "\n]".
            if ((flags & 1) != 0) {
                separator = ", ";
            }

            String prefix = (flags & 2) != 0 ? "" : "[\n\t";
            String postfix = "";
            if ((flags & 4) == 0) {
                postfix = "\n]";
            }
            if ((flags & 0x20) != 0) {
                transform = null;
            }

            StringBuilder sb = new StringBuilder();
            sb.append(prefix);

            // count equals index plus one, so the separator goes before every item but the first;
            // an empty list yields just prefix plus postfix.
            int count = 0;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                Object item = items.get(index);
                count++;
                if (count > 1) {
                    sb.append(separator);
                }
                if (transform != null) {
                    sb.append((CharSequence) transform.apply(item));
                } else if (item == null || item instanceof CharSequence) {
                    // A null item goes through StringBuilder.append with a null CharSequence,
                    // which writes "null".
                    sb.append((CharSequence) item);
                } else if (item instanceof Character) {
                    sb.append(((Character) item).charValue());
                } else {
                    sb.append(item.toString());
                }
            }

            sb.append(postfix);
            return sb.toString();
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves unwrapped.
            throw rethrow(t);
        }
    }

    public static final Void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
    public static final void unsupported(String message) {throw new UnsupportedOperationException(message);}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
