package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;

import hyperion.AppStore;

/**
 * The app drawer's container, kept in the launcher's drag layer. It holds the drawer's store of
 * installed apps (localStore): the model's tasks put apps and install progress there, and the
 * drawer's lists and icon views read it.
 */
public class AllAppsContainerView extends FrameLayout {
    public final AppStore localStore = new AppStore();
    /** The header above the list, with the prediction row (null until the drawer has one). */
    public PredictionsFloatingHeader dRgzqb20Pyfmxd;
    /** Set while search results show in place of the tabs. */
    public boolean DyPZL8Oo608vYAKJbNcc0yaWSe;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The apps list the drawer shows now (its first AllAppsRecyclerView), or null. */
    public AllAppsRecyclerView hduxtqWlWzfiBHKdTavgoMVW7e9F() {
        return findList(this);
    }

    /**
     * Binds the list again to its apps (after a search ended); the tab strip shows when showTabs.
     * force rebinds even a list that did not change.
     */
    public void JIx9RPWM5cnTX0RzO3Z0PX(boolean showTabs, boolean force) {
        PersonalWorkSlidingTabStrip tabs = findTabs(this);
        if (tabs != null) {
            tabs.setVisibility(showTabs ? VISIBLE : GONE);
        }
        AllAppsRecyclerView list = hduxtqWlWzfiBHKdTavgoMVW7e9F();
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    /** Lays the list out again below the header, whose height (AfoY8qZdpezsC) changed. */
    public void BC0ALCM7B3ZR9yKecegJ8G() {
        AllAppsRecyclerView list = hduxtqWlWzfiBHKdTavgoMVW7e9F();
        if (list != null && dRgzqb20Pyfmxd != null) {
            list.setPadding(list.getPaddingLeft(), dRgzqb20Pyfmxd.AfoY8qZdpezsC,
                    list.getPaddingRight(), list.getPaddingBottom());
        }
        requestLayout();
    }

    private static PersonalWorkSlidingTabStrip findTabs(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PersonalWorkSlidingTabStrip) return (PersonalWorkSlidingTabStrip) child;
            if (child instanceof ViewGroup) {
                PersonalWorkSlidingTabStrip tabs = findTabs((ViewGroup) child);
                if (tabs != null) return tabs;
            }
        }
        return null;
    }

    private static AllAppsRecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AllAppsRecyclerView) return (AllAppsRecyclerView) child;
            if (child instanceof ViewGroup) {
                AllAppsRecyclerView list = findList((ViewGroup) child);
                if (list != null) return list;
            }
        }
        return null;
    }
}
