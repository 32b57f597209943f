package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import hyperion.FontPreferenceListener;
import hyperion.PrefsHolder;
import hyperion.TypefaceCallback;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The tab bar of the app drawer: one tab per drawer tab folder, with a line under the selected
 * tab. Its labels take the launcher's label font.
 */
public class PersonalWorkSlidingTabStrip extends LinearLayout implements TypefaceCallback {
    /** The strips now attached. */
    public static final ArrayList<PersonalWorkSlidingTabStrip> sInstances = new ArrayList<>();
    /** The drawer's tab folders, as loadTabFolders last read them. */
    public static List<DrawerFolderInfo> tabFolders = new ArrayList<>();

    /** Paints the selected tab's indicator. */
    public final Paint selectedIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int selectedPosition;
    private final FontPreferenceListener fontListener = new FontPreferenceListener(this);

    public PersonalWorkSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        selectedIndicatorPaint.setColor(0xFFFFFFFF);
    }

    /** Reads the drawer's tab folders from the "drawer_tabs" preference (a JSON list). */
    public static void loadTabFolders(Context context) {
        String json = PrefsHolder.getInstance().preferences.getString("drawer_tabs", "");
        List<DrawerFolderInfo> folders = null;
        if (json != null && !json.isEmpty()) {
            folders = com.android.launcher3.JsonSerializer.get().gson.fromJson(json, new TypeToken<ArrayList<DrawerFolderInfo>>() {}.getType());
        }
        tabFolders = folders != null ? folders : new ArrayList<>();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sInstances.add(this);
        PrefsHolder.getInstance().registerPreferenceListener(fontListener);
        updateTextStyle();
    }

    @Override
    protected void onDetachedFromWindow() {
        sInstances.remove(this);
        PrefsHolder.getInstance().preferences.unregisterOnSharedPreferenceChangeListener(fontListener);
        super.onDetachedFromWindow();
    }

    /** Loads the label font again and sets it on the tabs. */
    public final void updateTextStyle() {
        hyperion.ColorUtil.loadPrimaryFont(getContext(), this);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }

    /** Redraws the selected tab's indicator (after its paint changed). */
    public final void invalidateIndicator() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = getChildAt(selectedPosition);
        if (selected != null) {
            float height = getResources().getDisplayMetrics().density * 2;
            canvas.drawRect(selected.getLeft(), getHeight() - height, selected.getRight(), getHeight(), selectedIndicatorPaint);
        }
    }
}
