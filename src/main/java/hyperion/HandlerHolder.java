package hyperion;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler the drawable painters schedule their drawables' frames on, made on first use. */
public final class HandlerHolder {
    public static final LazyValue handler = new LazyValue(() -> new Handler(Looper.getMainLooper()));

    private HandlerHolder() {
    }
}
