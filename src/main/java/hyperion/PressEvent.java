package hyperion;

/** Compose's PressInteraction.Press: the component is pressed. */
public final class PressEvent implements InteractionEvent {
}
