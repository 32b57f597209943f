package hyperion;

/**
 * A required instance (ThemeController.instance) was read before it was set, as Kotlin's
 * UninitializedPropertyAccessException reports a lateinit property.
 */
public final class MissingInstanceException extends RuntimeException {
    public MissingInstanceException() {
        super("lateinit property instance has not been initialized");
    }
}
