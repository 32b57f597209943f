/*
 * Keeps the hand layers of a clock icon in step with the wall clock. copy() clones the hand
 * indices, offsets and scale, and clones the base drawable through its constant state; getLayers()
 * then finds the LayerDrawable that holds the hands. applyLevels() reads the current time into the
 * shared calendar and shifts each unit by its offset. It then sets the level of each hand layer
 * that is present and reports whether any of them changed. The layers field must be filled, as
 * copy() does, before applyLevels() can change anything.
 */
package hyperion;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.android.launcher3.SdkChecks;

import java.util.Calendar;

/* Sets the levels of the hour, minute and second layers of a clock icon
 * from the current time; a hand index of -1 means that layer is absent.
 */
public final class ClockIconDrawable {
    public LayerDrawable layers;
    public Drawable baseDrawable;

    public float scale;
    public int hourHandIndex, hourOffset;
    public int minuteHandIndex, minuteOffset;
    public int secondHandIndex, secondOffset;

    /**
     * Reused by every applyLevels call, which overwrites its time on each run.
     */
    public final Calendar calendar = Calendar.getInstance();

    public final boolean applyLevels() {
        final long currentTime = System.currentTimeMillis();
        final Calendar calendar = this.calendar;
        calendar.setTimeInMillis(currentTime);

        // HOUR is the 12-hour field, 0 to 11; this unshifted value also feeds the minute hand's
        // level.
        final int elapsedHours = calendar.get(Calendar.HOUR);
        // Adding 12 or 60 before taking the remainder keeps the result non-negative for offsets up
        // to that size; with hour 1 and hourOffset 3, (12 - 3 + 1) % 12 gives 10.
        final int hours = (12 - this.hourOffset + elapsedHours) % 12;
        final int minutes =
                (60 - this.minuteOffset + calendar.get(Calendar.MINUTE)) % 60;
        final int seconds =
                (60 - this.secondOffset + calendar.get(Calendar.SECOND)) % 60;

        boolean changed = false;
        final int hourIndex = this.hourHandIndex;
        final LayerDrawable hourLayers;
        Drawable layer;
        // The hour level counts minutes around a 12-hour dial; shifted hour 10 at minute 25 gives
        // 625. setLevel returns true only when the layer reports a change.
        if (hourIndex != -1 && (hourLayers = this.layers) != null
            && (layer = hourLayers.getDrawable(hourIndex)) != null
                && layer.setLevel(hours * 60 + calendar.get(Calendar.MINUTE))) {
            changed = true;
        }

        final int minuteIndex = this.minuteHandIndex;
        // The minute level adds the unshifted hour times 60; at hour 1 with shifted minutes 10 it
        // is 70.
        if (minuteIndex != -1) {
            final LayerDrawable minuteLayers;
            if ((minuteLayers = this.layers) != null
                && (layer = minuteLayers.getDrawable(minuteIndex)) != null
                    && layer.setLevel(minutes + elapsedHours * 60)) {
                changed = true;
            }
        }

        final int secondIndex = this.secondHandIndex;
        // The second level is the shifted seconds times 10, from 0 to 590.
        if (secondIndex != -1) {
            final LayerDrawable secondLayers;
            if ((secondLayers = this.layers) != null
                && (layer = secondLayers.getDrawable(secondIndex)) != null
                    && layer.setLevel(seconds * 10)) {
                changed = true;
            }
        }

        // True if at least one hand layer changed.
        return changed;
    }

    public final ClockIconDrawable copy() {
        final ClockIconDrawable clockIconDrawable = new ClockIconDrawable();
        clockIconDrawable.scale = this.scale;
        clockIconDrawable.hourHandIndex = this.hourHandIndex;
        clockIconDrawable.minuteHandIndex = this.minuteHandIndex;
        clockIconDrawable.secondHandIndex = this.secondHandIndex;
        clockIconDrawable.hourOffset = this.hourOffset;
        clockIconDrawable.minuteOffset = this.minuteOffset;
        clockIconDrawable.secondOffset = this.secondOffset;
        final Drawable thisBaseDrawable = this.baseDrawable;
        final Drawable.ConstantState baseConstantState;
        Drawable baseDrawable = null;
        // Without a constant state the copy has no base drawable, and its layers end up null.
        if (thisBaseDrawable != null && (baseConstantState = thisBaseDrawable.getConstantState()) != null) {
            baseDrawable = baseConstantState.newDrawable();
        }
        clockIconDrawable.baseDrawable = baseDrawable;
        // Found in the cloned drawable, so the copy's levels are set apart from the original's.
        clockIconDrawable.layers = clockIconDrawable.getLayers();
        return clockIconDrawable;
    }

    public final LayerDrawable getLayers() {
        final Drawable baseDrawable = this.baseDrawable;

        // The checks run in this order: a plain LayerDrawable, then an adaptive icon's foreground,
        // then the second layer of a BaseDrawable.
        if (baseDrawable instanceof LayerDrawable)
            return (LayerDrawable) baseDrawable;
        else if (SdkChecks.supportsAdaptiveIcons && AdaptiveIcons.isAdaptiveIcon(baseDrawable)) {
            final AdaptiveIconDrawable adaptiveIconDrawable = AdaptiveIcons.asAdaptiveIcon(baseDrawable);

            if (adaptiveIconDrawable.getForeground() instanceof LayerDrawable)
                return (LayerDrawable) adaptiveIconDrawable.getForeground();
        } else if (baseDrawable instanceof BaseDrawable) {
            final Object foreground = ((BaseDrawable<?, ?>) baseDrawable).state.layers[1].value;

            if (foreground instanceof LayerDrawable)
                return (LayerDrawable) foreground;
        }
        // Null when no layer drawable is found; applyLevels then changes nothing.
        return null;
    }
}
