/*
 * Adapts one android.util.Property class to several animatable float values on different target
 * types, picked by a targetId fixed at construction. Both get and set switch on that id, cast the
 * target object to the type the case expects, and read or write one value. Setters that write a
 * field directly then request a redraw, while cases that go through a setter method leave that to
 * the method. Any targetId outside 0 to 7 falls to the ViewScaleHolder case. Values travel boxed
 * as Float, so a target or value of the wrong type throws ClassCastException.
 */
package hyperion;

import android.util.Property;
import android.view.View;
import android.view.ViewParent;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.folder.FolderIcon;

public final class MultiTargetProperty extends Property {

    /**
     * Chooses the case used by both get and set; it never changes after construction.
     */
    private final int targetId;

    public MultiTargetProperty(Class propertyType, String name, int targetId) {
        super(propertyType, name);
        this.targetId = targetId;
    }

    @Override
    public final Object get(Object o) {
        switch (targetId) {
            case 0:
            {
                final SlidingWidgetView view = (SlidingWidgetView) o;
                return view.shiftFraction;
            }
            case 1:
            {
                final BubbleTextView view = (BubbleTextView) o;
                return view.badgeScale;
            }
            case 2:
            {
                final BubbleTextView view = (BubbleTextView) o;
                return view.textAlpha;
            }
            case 3:
            {
                final FastBitmapDrawable drawable = (FastBitmapDrawable) o;
                return drawable.scale;
            }
            case 4:
            {
                final FolderIcon view = (FolderIcon) o;
                return view.backgroundScale;
            }
            case 5:
            {
                final FolderIcon view = (FolderIcon) o;
                // The drawable's alpha is an int, so it is returned in the 0 to 255 range rather
                // than as a 0 to 1 fraction, e.g. alpha 128 reads back as 128.0f.
                return java.lang.Float.valueOf(view.iconDrawable.getAlpha());
            }
            case 6:
            {
                final SysUiProgressTarget sysUiProgressTarget = (SysUiProgressTarget) o;
                return java.lang.Float.valueOf(sysUiProgressTarget.progress);
            }
            case 7:
            {
                final SwitchCompat switchCompat = (SwitchCompat) o;
                return switchCompat.thumbPosition;
            }
            // Every unlisted id, negatives included, reads ViewScaleHolder.scale.
            default: {
                final ViewScaleHolder scaleHolder = (ViewScaleHolder) o;
                return scaleHolder.scale;
            }
        }
    }

    @Override
    public final void set(Object o, Object v) {
        switch (targetId) {
            case 0: {
                SlidingWidgetView view = (SlidingWidgetView) o;
                view.setShiftFraction(((Float) v).floatValue());
                break;
            }
            case 1: {
                BubbleTextView view = (BubbleTextView) o;
                view.badgeScale = ((Float) v).floatValue();
                // The field is written directly, so without invalidate the badge would not redraw
                // at the new scale.
                view.invalidate();
                break;
            }
            case 2: {
                BubbleTextView view = (BubbleTextView) o;
                view.setTextAlpha(((Float) v).floatValue());
                break;
            }
            case 3: {
                FastBitmapDrawable drawable = (FastBitmapDrawable) o;
                drawable.scale = ((Float) v).floatValue();
                // invalidateSelf asks the drawable's callback to redraw it with the new scale.
                drawable.invalidateSelf();
                break;
            }
            case 4: {
                FolderIcon view = (FolderIcon) o;
                view.backgroundScale = ((Float) v).floatValue();
                view.invalidate();
                break;
            }
            case 5: {
                FolderIcon view = (FolderIcon) o;
                // The float is truncated toward zero, so 127.9f becomes alpha 127; values use the
                // same 0 to 255 range that get returns.
                final int alpha = java.lang.Float.valueOf(((Float) v).floatValue()).intValue();
                view.iconDrawable.setAlpha(alpha);
                view.invalidate();
                break;
            }
            case 6: {
                SysUiProgressTarget sysUiProgressTarget = (SysUiProgressTarget) o;
                sysUiProgressTarget.setProgress(((Float) v).floatValue());
                break;
            }
            case 7: {
                SwitchCompat switchCompat = (SwitchCompat) o;
                switchCompat.thumbPosition = ((Float) v).floatValue();
                // Direct field write, so the switch must be invalidated to redraw its thumb at the
                // new position.
                switchCompat.invalidate();
                break;
            }
            default: {
                ViewScaleHolder scaleHolder = (ViewScaleHolder) o;
                final float scaleValue = ((Float) v).floatValue();
                // An unchanged value skips applyScale and the invalidate, so repeated equal
                // animation frames do no work.
                if (scaleHolder.scale != scaleValue) {
                    scaleHolder.scale = scaleValue;
                    scaleHolder.applyScale();
                    final View view = scaleHolder.view;
                    final ViewParent parent = view.getParent();
                    // The parent is invalidated rather than the view; a view with no parent gets
                    // no redraw request.
                    if (parent != null) {
                        ((View) parent).invalidate();
                    }
                }
                break;
            }
        }
    }
}
