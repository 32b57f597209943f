package hyperion;

/**
 * Type of the composer's empty-slot sentinel.
 * It has no other fields or methods, so instances carry no state.
 */
public final class EmptyMarker {
    // The one empty-slot sentinel that a composer's rememberedValue() returns for an unused slot.
    public static final EmptyMarker VALUE = new EmptyMarker();
}
