package com.android.launcher3.logging;

import android.content.Context;

/**
 * Logs the user's launcher events. Made from the class named by R.string.user_event_dispatcher_class
 * (this class by default), which records nothing.
 */
public class UserEventDispatcher implements hyperion.Overridable {
    public final Context context;

    public UserEventDispatcher(Context context) {
        this.context = context;
    }
}
