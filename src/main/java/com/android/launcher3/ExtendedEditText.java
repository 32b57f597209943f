package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import hyperion.DispatchTask3;

/**
 * Launcher3's edit text that can show the keyboard once it is laid out: while imPx7aqbKxog is set,
 * each layout posts DispatchTask3 kind 10, which asks for focus and the soft input and clears it.
 */
public class ExtendedEditText extends EditText {
    /** Read (and not used) by DispatchTask3 kind 10. */
    public static int gaUTRKa5k29u5scyE6ZT9CO2KKQxe;

    /** Whether the keyboard is still to be shown after the first layout. */
    public boolean imPx7aqbKxog;

    public ExtendedEditText(Context context) {
        this(context, null, android.R.attr.editTextStyle);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (imPx7aqbKxog) {
            // The soft input shows only one frame after the layout of the field.
            post(new DispatchTask3(10, this));
        }
    }
}
