package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Drawing modifiers of Compose UI. */
public final class ModifierEffects {
    private ModifierEffects() {
    }

    // Draws the content with the given opacity.
    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
