package hyperion;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The composable ScrollableSwipeLambda (mode 0) draws for each list item: it takes the list's
 * interaction source and state, whether the layout is reversed and a colour. No file of the tree
 * holds its body, so what it draws is not known: composing it fails.
 */
public final class ContentRenderer {
    public static final ContentRenderer INSTANCE = new ContentRenderer();

    private ContentRenderer() {
    }

    public void render(SuspendFunctionWrapper interactionSource, Object modifier, LazyListState listState,
        boolean reverseLayout, long color, Argument composer, int changed) {
        throw new IllegalStateException("ContentRenderer is not in the tree");
    }
}
