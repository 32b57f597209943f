package hyperion;

/** Something a broadcast makes reload its contents (QsbBroadcastReceiver kind 0). */
public interface Refreshable {
    void refresh();
}
