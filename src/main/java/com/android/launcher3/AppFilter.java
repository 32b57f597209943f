package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import projekt.launcher.R;

/**
 * Decides which launchable activities the launcher lists. The class named by
 * R.string.app_filter_class replaces this one, which shows every app.
 */
public class AppFilter implements hyperion.Overridable {

    public boolean shouldShowApp(ComponentName app) {
        return true;
    }

    /** The filter of R.string.app_filter_class (with a Context constructor), else this one. */
    public static AppFilter newInstance(Context context) {
        String className = context.getString(R.string.app_filter_class);
        if (!TextUtils.isEmpty(className)) {
            try {
                return (AppFilter) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                android.util.Log.e("AppFilter", "Bad app filter class " + className, e);
            }
        }
        return new AppFilter();
    }
}
