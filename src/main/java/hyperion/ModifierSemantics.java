package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Compose's semantics modifier under the name the first commit calls it by. */
public final class ModifierSemantics {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, ValueFunction properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }
}
