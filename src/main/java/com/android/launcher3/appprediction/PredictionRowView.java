package com.android.launcher3.appprediction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of predicted apps at the top of the app drawer. It is gone while the drawer's search
 * hides it (hiddenBySearch) or while predictions are off.
 */
public class PredictionRowView extends LinearLayout {
    /** Hidden by the drawer's search. */
    public boolean hiddenBySearch;
    public boolean predictionsEnabled = true;

    public PredictionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the row from its two flags. */
    public final void updateVisibility() {
        setVisibility(predictionsEnabled && !hiddenBySearch ? View.VISIBLE : View.GONE);
    }

    /** The height the row takes in the header: none while it is gone. */
    public final int getExpectedHeight() {
        return getVisibility() == View.GONE ? 0 : getLayoutParams() != null && getLayoutParams().height > 0
                ? getLayoutParams().height : getMeasuredHeight();
    }
}
