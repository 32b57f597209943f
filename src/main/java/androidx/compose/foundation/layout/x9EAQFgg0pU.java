package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * The scope of Compose's Box (BoxScopeInstance) under the names the first commit calls:
 * ftqY9qcwcDVacVfWy93xa7cyf is the scope, vGcF4v5M8rOh6UUFHJO its matchParentSize.
 */
public final class x9EAQFgg0pU {
    public static final x9EAQFgg0pU ftqY9qcwcDVacVfWy93xa7cyf = new x9EAQFgg0pU();

    private x9EAQFgg0pU() {
    }

    // The modifier sized to the Box once the Box's other children are measured.
    public Modifier vGcF4v5M8rOh6UUFHJO(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
