package hyperion;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.graphics.PathParser;

import com.android.launcher3.folder.Folder;

import projekt.launcher.ProjektLauncher;

/**
 * Reloads the launcher's model (after the icon caches were cleared), and draws the icon shape the
 * preferences choose (a path in a 100 x 100 box, LauncherPreferences.getIconShape) at a size.
 * As an icon shape (Launcher3's IconShape) it makes the animator that reveals a folder.
 */
public abstract class LauncherReloader {
    /** The icon shape, fitted to the bounds last set. */
    public static final ShapeOutline drawable4Alpha = new ShapeOutline();

    protected LauncherReloader() {
    }

    /** Reveals the folder from the start to the end rectangle, ending at the given corner radius. */
    public abstract ValueAnimator createAnimator(Folder folder, Rect startRect, Rect endRect, float endRadius, boolean isReversed);

    public static void reload(ProjektLauncher launcher) {
        LauncherAppState.getInstance(launcher).appsChangeReceiver.forceReload(-1);
    }

    /** Draws the icon shape in the square at (left, top) with sides of twice the radius. */
    public static void drawShape(Canvas canvas, int left, int top, int radius, Paint paint) {
        drawable4Alpha.setBounds(left, top, left + 2 * radius, top + 2 * radius);
        canvas.drawPath(drawable4Alpha.path, paint);
    }

    /** The icon shape's outline as a path, scaled into the bounds. */
    public static final class ShapeOutline {
        public final Path path = new Path();

        public void setBounds(int left, int top, int right, int bottom) {
            Path shape = PathParser.createPathFromPathData(PrefsHolder.getPrefs().getIconShape());
            Matrix matrix = new Matrix();
            matrix.setRectToRect(new RectF(0, 0, 100, 100), new RectF(left, top, right, bottom),
                    Matrix.ScaleToFit.FILL);
            path.reset();
            shape.transform(matrix, path);
        }
    }
}
