package hyperion;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose resource helpers under the name the first commit calls them by. resolveString is
 * Compose's stringResource: the string of the composition's context resources.
 */
public class InvocationHelper {
    public static String resolveString(int id, Argument composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }
}
