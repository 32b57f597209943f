package hyperion;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shared list values: EMPTY is Kotlin's empty list. */
public final class ListDefaults {
    public static final List EMPTY = CollectionsKt.emptyList();

    private ListDefaults() {
    }
}
