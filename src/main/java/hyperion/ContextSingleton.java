package hyperion;

import android.content.Context;

import java.util.function.Function;

/**
 * One object per process, made from the application context on first request (the launcher's
 * app state, its grid). value is null until then.
 */
public final class ContextSingleton<T> {
    private final Function<Context, T> provider;
    public volatile T value;

    public ContextSingleton(Function<Context, T> provider) {
        this.provider = provider;
    }

    public T get(Context context) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    Context app = context.getApplicationContext();
                    value = provider.apply(app != null ? app : context);
                }
            }
        }
        return value;
    }
}
