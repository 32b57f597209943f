package hyperion;

/** Compose's HoverInteraction: a hover event of an interaction source (DelegatingWrapper is its exit). */
public interface DelegateHolder extends InteractionEvent {
}
