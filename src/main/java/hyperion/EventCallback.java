package hyperion;

import android.os.Bundle;

public interface EventCallback {
    /**
     * It has a single abstract method, so a lambda can implement it.
     */
    void onEvent(long value, Bundle bundle, String first, String second);
}
