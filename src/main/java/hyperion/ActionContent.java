package hyperion;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * A titled top bar with a back action, as its own restartable composable: the bar is
 * ActionFunction's content (kind 0), and a recomposition of this scope runs ActionFunction's
 * restart form (kind 1), which calls show again.
 */
public final class ActionContent {
    private ActionContent() {
    }

    public static void show(String name, Task source, Argument composer, int changed) {
        composer.startRestartGroup(-1354861201);
        new ActionFunction(name, source).invoke(composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ActionFunction(name, source, 1));
        }
    }
}
