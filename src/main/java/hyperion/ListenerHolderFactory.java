package hyperion;

import kotlin.jvm.functions.Function0;

/** The initializer of ListenerRegistry's lazy: makes the one ListenerHolder. */
public final class ListenerHolderFactory implements Function0<ListenerHolder> {
    public static final ListenerHolderFactory INSTANCE = new ListenerHolderFactory();

    @Override
    public ListenerHolder invoke() {
        return new ListenerHolder();
    }
}
