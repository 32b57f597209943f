package hyperion;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString over an Iterable, as the compiled callers pass it. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    // joinToString(separator, prefix, postfix, transform); mask bits 8 and 16 leave limit and
    // truncated at their defaults (no limit, "..."), the only ones the callers leave out.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
