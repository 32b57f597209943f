package com.android.launcher3;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import hyperion.DispatchTask3;
import hyperion.InputUtils;
import hyperion.QueryController;

/**
 * Launcher3's edit text that can show the keyboard once it is laid out: while showImeAfterFirstLayout is set,
 * each layout posts DispatchTask3 kind 10, which asks for focus and the soft input and clears it.
 */
public class ExtendedEditText extends EditText {
    /** Read (and not used) by DispatchTask3 kind 10. */
    public static int gaUTRKa5k29u5scyE6ZT9CO2KKQxe;

    /** Whether the keyboard is still to be shown after the first layout. */
    public boolean showImeAfterFirstLayout;

    /** Asked first on the back key (the drawer's search clears its query). */
    public QueryController queryController;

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
        if (showImeAfterFirstLayout) {
            // The soft input shows only one frame after the layout of the field.
            post(new DispatchTask3(10, this));
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && queryController != null) {
            return queryController.clearQuery();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /** Empties the field, moves the focus on to the view below and hides the keyboard. */
    public void reset() {
        if (!TextUtils.isEmpty(getText())) {
            setText("");
        }
        if (isFocused()) {
            View nextFocus = focusSearch(View.FOCUS_DOWN);
            if (nextFocus != null) {
                nextFocus.requestFocus();
            }
        }
        InputUtils.hideSoftInput(getContext(), getWindowToken());
    }
}
