package hyperion;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * The semantics key under which a text handle tells where it is (Compose's
 * SelectionHandleInfoKey): its value is a SelectionHandleInfo, merged by the default policy.
 */
public final class HandleInfoKey {
    @SuppressWarnings("unchecked")
    public static final SemanticsPropertyKey<SelectionHandleInfo> INSTANCE =
            new SemanticsPropertyKey("SelectionHandleInfo", BinaryFunctions.DEFAULT);

    private HandleInfoKey() {
    }
}
