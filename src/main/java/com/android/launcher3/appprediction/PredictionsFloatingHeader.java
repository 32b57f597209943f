package com.android.launcher3.appprediction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import hyperion.AnimProperty;

/**
 * The header that floats above the app drawer's list and holds the prediction row. Its expected
 * height (expectedHeight) is what the drawer's list leaves free above it.
 */
public class PredictionsFloatingHeader extends LinearLayout {
    /** The header's content alpha, for the drawer's animations. */
    public static AnimProperty CONTENT_ALPHA;

    /** Hidden while the drawer's search shows results. */
    public boolean headerHidden;
    public PredictionRowView predictionRow;
    /** The expected height of the header. */
    public int expectedHeight;

    public PredictionsFloatingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns the prediction row on or off, and recomputes the header's height. */
    public final void setPredictionsEnabled(boolean show) {
        PredictionRowView row = predictionRow;
        if (row != null) {
            row.predictionsEnabled = show;
            row.updateVisibility();
        }
        updateExpectedHeight();
    }

    /** Recomputes the expected height: the prediction row's, none while the header is hidden. */
    public final void updateExpectedHeight() {
        expectedHeight = 0;
        if (headerHidden || predictionRow == null) {
            return;
        }
        expectedHeight += predictionRow.getExpectedHeight();
    }
}
