package hyperion;

import java.util.HashMap;

/**
 * The app measurement service (Play services measurement, not present here) as its app receiver
 * (QsbBroadcastReceiver) sees it: its log, its worker and its configuration. Triggers and batches
 * that Play services announces are handled on the worker; with no Play services here there is
 * nothing to fetch or upload, which is logged.
 */
public final class ServiceHost {
    public final LogChannel logChannel = new LogChannel();
    public final TaskDispatcher dispatcher = new TaskDispatcher();
    public final Config holder = new Config();

    /** Throws when a part of the service was not made. */
    public static void verifyComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void onTriggersAvailable() {
        logChannel.infoLog.log("No measurement service to fetch triggers from");
    }

    public void onBatchesAvailable() {
        logChannel.infoLog.log("No measurement service to upload batches to");
    }

    /** The configuration switches, per app; a switch not set has its default value. */
    public static final class Config {
        public final HashMap<String, Boolean> values = new HashMap<>();

        /** The switch's value for the app (null: this app). */
        public boolean setState(String appId, TriggerKeys key) {
            Boolean value = values.get(appId + "/" + key.name);
            return value != null ? value : key.defaultValue;
        }
    }
}
