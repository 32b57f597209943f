package hyperion;

import kotlin.jvm.functions.Function0;

/** The initializer of ListenerRegistry's lazy: makes the one ListenerHolder. */
public final class QPWFBN6IqzS6wgrd implements Function0<ListenerHolder> {
    public static final QPWFBN6IqzS6wgrd INSTANCE = new QPWFBN6IqzS6wgrd();

    @Override
    public ListenerHolder invoke() {
        return new ListenerHolder();
    }
}
