package hyperion;

/** Compose's PressInteraction.Cancel: the press was cancelled (moved off, or taken by a scroll). */
public final class CancelEvent implements InteractionEvent {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
