package hyperion;

import kotlin.Lazy;

/** kotlin.Lazy under the name the first commit uses: a value made on its first read by the wrapped Lazy. */
public final class wpm9RGFLpx<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public wpm9RGFLpx(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
