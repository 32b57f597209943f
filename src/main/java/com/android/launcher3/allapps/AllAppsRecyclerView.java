package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.views.RecyclerViewFastScroller;

import java.util.ArrayList;

import hyperion.AppListBuilder;
import hyperion.NamedValue;
import hyperion.SectionIndicator;

/**
 * The app drawer's list: the grid of apps and drawer folders with its section rows. It keeps the
 * list's apps (apps), its fast-scroll bar (scrollBar), which scrolls it to a
 * section (scrollToPositionAtProgress), and draws the
 * empty-search background (emptySearchBackground) behind the items while it is visible.
 */
public class AllAppsRecyclerView extends RecyclerView {
    public AppListBuilder apps;
    public RecyclerViewFastScroller scrollBar;
    public AllAppsBackgroundDrawable emptySearchBackground;
    /** Scrolls to a fast-scroll section and activates its icons. */
    public SectionIndicator fastScrollHelper;

    public AllAppsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Centres the empty-search background horizontally at the top, at its intrinsic size. */
    public void updateEmptySearchBackgroundBounds() {
        AllAppsBackgroundDrawable background = emptySearchBackground;
        if (background == null) {
            return;
        }
        int x = (getMeasuredWidth() - background.getIntrinsicWidth()) / 2;
        background.setBounds(x, 0, x + background.getIntrinsicWidth(), background.getIntrinsicHeight());
    }

    /**
     * The fast scroller's finger is at touchFraction (0 top, 1 bottom) of its track: scrolls to the
     * last section that starts at or above it, and gives that section's name ("" with no apps).
     */
    public String scrollToPositionAtProgress(float touchFraction) {
        ArrayList<NamedValue> sections = apps.sections;
        if (apps.sectionCount == 0 || sections.isEmpty()) {
            return "";
        }
        stopScroll();
        NamedValue last = sections.get(0);
        for (int i = 1; i < sections.size(); i++) {
            NamedValue section = sections.get(i);
            if (section.weight > touchFraction) {
                break;
            }
            last = section;
        }
        fastScrollHelper.smoothScrollToSection(computeVerticalScrollOffset(),
                computeVerticalScrollRange() - computeVerticalScrollExtent(), last);
        return last.name;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateEmptySearchBackgroundBounds();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (emptySearchBackground != null && emptySearchBackground.getAlpha() > 0) {
            emptySearchBackground.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == emptySearchBackground || super.verifyDrawable(who);
    }
}
