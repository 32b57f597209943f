package hyperion;

/** Kotlin's Function1 under the name its callbacks use; see {@link ValueFunction}. */
public interface Action1 extends UnaryFunction {
    @Override
    default Object test(Object value) {
        return onKeyEvent(value);
    }

    default Object onKeyEvent(Object value) {
        return invoke(value);
    }
}
