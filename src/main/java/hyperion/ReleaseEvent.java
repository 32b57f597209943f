package hyperion;

/** Compose's PressInteraction.Release: the press ended by letting go. */
public final class ReleaseEvent implements InteractionEvent {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}
