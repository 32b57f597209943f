package hyperion;

import androidx.compose.ui.Modifier;

/**
 * The object whose composable render HotspotFunction restarts. Its arguments (two flags, an
 * interaction source, a defaulted modifier, two stored options, two defaulted sizes) read like a
 * text field's container; no file of the tree holds its body (nothing composes it first), so what
 * it draws is not known: composing it fails, as CacheSource.load does.
 */
public final class HotspotContent {
    public static final HotspotContent INSTANCE = new HotspotContent();

    private HotspotContent() {
    }

    public void render(boolean isBounded, boolean isCentered, SuspendFunctionWrapper tint, Modifier modifier, Config mask, Fetcher hotspotCallback, float first, float second, Argument composer, int changed, int defaults) {
        throw new IllegalStateException("HotspotContent.render is not in the tree");
    }
}
