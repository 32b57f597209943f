package hyperion;

import android.os.Handler;

/** Something that posted a callback to a handler (second); the callback is removed when its job ends. */
public final class CallbackOwner {
    public final Object first;
    public final Handler second;

    public CallbackOwner(Object first, Handler second) {
        this.first = first;
        this.second = second;
    }
}
