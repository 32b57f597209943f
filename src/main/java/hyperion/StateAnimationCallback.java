package hyperion;

import android.view.View;
import android.view.ViewGroup;

import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * Runs once the home screen has reached a state. Kind 0 (the app_search gesture, after the
 * drawer opened): starts the drawer's search, as a tap on its search bar does.
 */
public final class StateAnimationCallback implements Runnable {
    public final BaseLauncher launcher;
    public final int kind;

    public StateAnimationCallback(BaseLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            View searchBar = findSearchBar(launcher.appsView);
            if (searchBar != null) {
                searchBar.performClick();
            }
        }
    }

    private static View findSearchBar(View view) {
        if (view instanceof AllAppsQsbLayout) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findSearchBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
