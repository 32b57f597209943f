package com.android.launcher3.graphics;

import android.content.Context;

/**
 * Launcher3's factory of the launcher's drawables, one per process; the drawer's list gets it
 * before it makes its empty-search background.
 */
public class DrawableFactory {
    private static DrawableFactory sInstance;

    public static DrawableFactory get(Context context) {
        if (sInstance == null) {
            sInstance = new DrawableFactory();
        }
        return sInstance;
    }
}
