package hyperion;

import android.view.View;

import java.util.ArrayList;

/** Curtains' RootViewsSpy: holds the list that stands in for the window manager's root views. */
public final class RootViewsSpy {
    public final ArrayList<View> rootViews = new ArrayList<>();
}
