package projekt.launcher.appprediction;

/**
 * One recorded app launch, a row of the prediction database's app_launch table: the launched
 * component's name, when, the app used before it, and the user id.
 */
public final class LaunchedApp {
    public final int id;
    public final String name;
    public final long timestamp;
    public final String lastApp;
    public final int uid;

    public LaunchedApp(int id, String name, long timestamp, String lastApp, int uid) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.lastApp = lastApp;
        this.uid = uid;
    }
}
