package hyperion;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A named host of the app's components, kept in HOSTS by name. Its components come up on init,
 * and again when the user unlocks the device (UserUnlockReceiver).
 */
public class ActivityHost {
    public static final Object LOCK = new Object();
    public static final Map<String, ActivityHost> HOSTS = new HashMap<>();

    public final Context activity;
    public final String name;
    public boolean initialized;

    public ActivityHost(Context context, String name) {
        this.activity = context;
        this.name = name;
    }

    public void init() {
        initialized = true;
    }

    public void onUnlocked() {
        init();
    }

    public String getHost() {
        return name;
    }
}
