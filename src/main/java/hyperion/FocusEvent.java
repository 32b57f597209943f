package hyperion;

/** Compose's FocusInteraction.Focus: the component gained focus. */
public final class FocusEvent implements InteractionEvent {
}
