package com.android.launcher3.notification;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hyperion.NotificationInfo;

import java.util.List;

import projekt.launcher.R;

/**
 * The notification section at the top of an icon's popup: a header with the number of the app's
 * notifications and the first of them (NotificationMainView), which a tap opens and a swipe
 * dismisses.
 */
public class NotificationItemView extends LinearLayout {
    public final TextView header;
    public final TextView countView;
    public final NotificationMainView mainView;

    public NotificationItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout headerRow = new LinearLayout(context);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
        headerRow.setPadding(pad, pad / 2, pad, 0);
        header = new TextView(context);
        header.setText(R.string.notifications_header);
        header.setTextColor(0xFF5F6368);
        countView = new TextView(context);
        countView.setTextColor(0xFF5F6368);
        countView.setPaddingRelative(pad, 0, 0, 0);
        headerRow.addView(header);
        headerRow.addView(countView);
        addView(headerRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mainView = new NotificationMainView(context);
        addView(mainView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the number of notifications and the first one; none left clears the section. */
    public void setNotificationInfos(List<NotificationInfo> notificationInfos) {
        if (notificationInfos.isEmpty()) {
            clearNotifications();
            return;
        }
        countView.setText(String.valueOf(notificationInfos.size()));
        mainView.applyNotificationInfo(notificationInfos.get(0));
    }

    /** Takes the section out of the popup. */
    public void clearNotifications() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
