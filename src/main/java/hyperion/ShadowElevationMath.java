package hyperion;

import androidx.compose.runtime.Composer;

/**
 * A modifier-local map (Compose's ModifierLocalMap): the values a node provides, read by their
 * LocalKey. The build also kept the edit sheet's content body here as a static (render).
 */
public abstract class ShadowElevationMath {

    /** The value provided under the key. */
    public abstract Object get(LocalKey key);

    /** Whether this map provides a value under the key. */
    public abstract boolean isOwner(LocalKey key);

    /**
     * The bottom sheet's content body (SheetContentLambda branch 2): composes the content block
     * with the caller's composer and changed flags.
     */
    public static void render(SheetOwner owner, LayoutDecoration decoration, ContentState state, CacheSource enterSpec, ExitSpec exitSpec, DismissCallback onDismiss, boolean expanded, CodecBridge scrollConnection, EditSheetState sheetState, ActionHost host, ClickAction content, Composer composer, int changed) {
        content.lambda.invoke(composer, changed);
    }
}
