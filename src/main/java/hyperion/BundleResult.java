package hyperion;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A Bundle one thread sends and another waits for, a limited time. */
public final class BundleResult {
    private final CountDownLatch sent = new CountDownLatch(1);
    private volatile Bundle result;

    public void send(Bundle bundle) {
        result = bundle;
        sent.countDown();
    }

    /** The bundle sent, or null when none came within the wait. */
    public Bundle await(long millis) {
        try {
            sent.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
