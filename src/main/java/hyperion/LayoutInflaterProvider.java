package hyperion;

import android.view.LayoutInflater;

import projekt.launcher.App;

/** The app's layout inflater, for views built outside an activity (widget previews); null before the app starts. */
public final class LayoutInflaterProvider {
    private LayoutInflaterProvider() {
    }

    public static LayoutInflater getXmlLayoutInflater() {
        return App.instance != null ? LayoutInflater.from(App.instance) : null;
    }
}
