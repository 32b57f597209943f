package projekt.launcher;

import android.app.Application;

/** The launcher's Application: it publishes itself for the code that has no context at hand. */
public class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
