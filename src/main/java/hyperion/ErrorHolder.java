package hyperion;

/** A mutable slot for the first error (or other value) met along the way, as Kotlin's Ref.ObjectRef. */
public final class ErrorHolder {
    public Object element;
}
