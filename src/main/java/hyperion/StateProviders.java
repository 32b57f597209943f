package hyperion;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

/** Compose foundation's LocalTextSelectionColors: provide(colors) hands the selection colours to the text fields below. */
public final class StateProviders {
    public static final StateProviders INSTANCE = new StateProviders();

    private StateProviders() {
    }

    public ProvidedEntry provide(AnimatableValue colors) {
        return new ProvidedEntry(TextSelectionColorsKt.getLocalTextSelectionColors().provides(colors.colors));
    }
}
