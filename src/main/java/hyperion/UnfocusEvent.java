package hyperion;

/** Compose's FocusInteraction.Unfocus: the component lost the focus it gained with focus. */
public final class UnfocusEvent implements InteractionEvent {
    public final FocusEvent focus;

    public UnfocusEvent(FocusEvent focus) {
        this.focus = focus;
    }
}
