package com.android.launcher3.views;

import android.graphics.Color;

import hyperion.ColorUtils;
import hyperion.LauncherUtils;

/** The shadow colour rule of labels drawn with two shadows. */
public final class DoubleShadowBubbleTextView {
    private DoubleShadowBubbleTextView() {
    }

    /** The colour with its alpha scaled by the text's alpha (0 to 255). */
    public static int applyAlpha(int color, int alpha) {
        return ColorUtils.withAlpha(color, LauncherUtils.roundFloat(Color.alpha(color) * alpha / 255f));
    }
}
