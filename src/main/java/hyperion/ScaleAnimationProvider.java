/*
 * Subclasses supply only the scale, computed from the first rect, which feeds a
 * FolderScaleAnimator built for the folder.
 */
package hyperion;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.android.launcher3.folder.Folder;

public abstract class ScaleAnimationProvider extends LauncherReloader {
    public abstract float computeScale(Rect rect1);

    @Override
    public final ValueAnimator createAnimator(Folder folder, Rect rect1, Rect rect2, float r, boolean b) {
        return new FolderScaleAnimator(computeScale(rect1), r, rect1, rect2).build(folder, b);
    }
}
