package hyperion;

import androidx.compose.foundation.IndicationNodeFactory;

/** Compose's IndicationNodeFactory under the name ToggleNode gives it: makes the indication node of a clickable. */
public interface InteractionData extends IndicationNodeFactory {
}
