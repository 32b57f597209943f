package hyperion;

import androidx.compose.ui.Modifier;

/**
 * The modifier the intro's button (EmptyStackTrace.launch, LambdaDispatcher kind 0) is placed
 * with: it adds nothing of its own, so it is the empty Modifier.
 */
public final class Scopes {
    private Scopes() {
    }

    public static Modifier currentContext() {
        return ContainerKeys.INSTANCE;
    }
}
