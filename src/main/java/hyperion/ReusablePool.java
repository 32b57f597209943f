package hyperion;

import androidx.core.util.Pools;

/** A thread-safe pool of reusable objects of a fixed size: androidx.core's SynchronizedPool. */
public class ReusablePool extends Pools.SynchronizedPool<Object> {
    public ReusablePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
