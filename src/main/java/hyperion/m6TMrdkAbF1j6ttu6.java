package hyperion;

/**
 * Kotlin's Function1 under a scrambled name, whose implementors name its method
 * vGcF4v5M8rOh6UUFHJO; it joins the forwarding names of {@link ValueFunction}, so an implementor
 * overrides exactly one of them.
 */
public interface m6TMrdkAbF1j6ttu6 extends Action1 {
    @Override
    default Object test(Object value) {
        return vGcF4v5M8rOh6UUFHJO(value);
    }

    default Object vGcF4v5M8rOh6UUFHJO(Object value) {
        return invoke(value);
    }
}
