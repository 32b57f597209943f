package com.android.launcher3.allapps;

import androidx.recyclerview.widget.GridLayoutManager;

import hyperion.AppsGridAdapter;

/** The vertical grid layout of the app drawer's list; the adapter sets its span count. */
public class AppsGridLayoutManager extends GridLayoutManager {
    public AppsGridLayoutManager(AppsGridAdapter adapter) {
        super(adapter.launcher, 1, GridLayoutManager.VERTICAL, false);
    }
}
