package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.android.launcher3.folder.FolderIcon;

import projekt.launcher.R;

/**
 * Builds the drag icon of a folder on the main thread (IconDrawableTask submits it): the folder
 * icon's preview as the foreground, the badge bitmap above it, and the icon's round outline as
 * the mask. Null when the folder has no icon on the workspace.
 */
public final class FolderIconBuilder implements java.util.concurrent.Callable<PathDrawable> {
    public final BaseLauncher launcher;
    public final long folderId;
    public final Bitmap badgeBitmap;
    public final Point dragViewSize;

    public FolderIconBuilder(BaseLauncher launcher, long folderId, Bitmap badgeBitmap, Point dragViewSize) {
        this.launcher = launcher;
        this.folderId = folderId;
        this.badgeBitmap = badgeBitmap;
        this.dragViewSize = dragViewSize;
    }

    @Override
    public PathDrawable call() {
        final FolderIcon[] found = new FolderIcon[1];
        launcher.workspace.mapOverItems(false, (view, info) -> {
            if (view instanceof FolderIcon && info.id == folderId) {
                found[0] = (FolderIcon) view;
                return true;
            }
            return false;
        });
        FolderIcon icon = found[0];
        if (icon == null || icon.icon == null) {
            return null;
        }
        float margin = icon.getResources().getDimension(R.dimen.blur_size_medium_outline) / 2;

        // The preview is drawn larger than the drag view to leave room for the spring effect.
        float sizeScaleFactor = 1 + 2 * AdaptiveIconDrawable.getExtraInsetFraction();
        int previewWidth = (int) (dragViewSize.x * sizeScaleFactor);
        int previewHeight = (int) (dragViewSize.y * sizeScaleFactor);
        float shiftFactor = AdaptiveIconDrawable.getExtraInsetFraction() / sizeScaleFactor;
        float previewShiftX = shiftFactor * previewWidth;
        float previewShiftY = shiftFactor * previewHeight;
        Bitmap previewBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(previewBitmap);
        Drawable preview = icon.icon.getConstantState() != null
                ? icon.icon.getConstantState().newDrawable().mutate() : icon.icon;
        preview.setBounds((int) previewShiftX, (int) previewShiftY,
                (int) previewShiftX + badgeBitmap.getWidth(), (int) previewShiftY + badgeBitmap.getHeight());
        preview.draw(canvas);

        Path mask = new Path();
        mask.addCircle(margin + badgeBitmap.getWidth() / 2f, margin + badgeBitmap.getHeight() / 2f,
                Math.min(badgeBitmap.getWidth(), badgeBitmap.getHeight()) / 2f, Path.Direction.CW);

        Outline badge = new Outline(badgeBitmap, margin, margin);
        Outline foreground = new Outline(previewBitmap, margin - previewShiftX, margin - previewShiftY);
        return new PathDrawable(new ColorDrawable(0), foreground, badge, mask);
    }
}
