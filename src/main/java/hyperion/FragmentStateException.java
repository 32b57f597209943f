package hyperion;

/** A fragment used in a state it can't be used in (not attached, no view ...). */
public final class FragmentStateException extends IllegalStateException {

    public FragmentStateException(String message) {
        super(message);
    }
}
