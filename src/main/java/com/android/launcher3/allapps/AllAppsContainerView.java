package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import hyperion.AppStore;

/**
 * The app drawer's container, kept in the launcher's drag layer. It holds the drawer's store of
 * installed apps (localStore): the model's tasks put apps and install progress there, and the
 * drawer's lists and icon views read it.
 */
public class AllAppsContainerView extends FrameLayout {
    public final AppStore localStore = new AppStore();

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
