package hyperion;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A clock icon that keeps its time: each draw sets the hands from the current time and draws the
 * clock's layers, then asks to be drawn again at the next second.
 */
public final class ClockDrawable extends Drawable implements Runnable {
    public ClockIconDrawable clockIcon;

    public ClockDrawable(ClockIconDrawable clockIcon) {
        this.clockIcon = clockIcon;
    }

    @Override
    public void draw(Canvas canvas) {
        ClockIconDrawable icon = clockIcon;
        if (icon == null || icon.layers == null) {
            return;
        }
        icon.applyLevels();
        icon.layers.setBounds(getBounds());
        icon.layers.draw(canvas);
        unscheduleSelf(this);
        scheduleSelf(this, SystemClock.uptimeMillis() + 1000 - System.currentTimeMillis() % 1000);
    }

    /** The next second has come. */
    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        if (clockIcon != null && clockIcon.layers != null) {
            clockIcon.layers.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (clockIcon != null && clockIcon.layers != null) {
            clockIcon.layers.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
