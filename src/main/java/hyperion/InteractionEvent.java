package hyperion;

import androidx.compose.foundation.interaction.Interaction;

/** Compose's Interaction: an event of a component's interaction source (hover, focus, press). */
public interface InteractionEvent extends Interaction {
}
