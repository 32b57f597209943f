package hyperion;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;

import androidx.core.graphics.PathParser;

import com.android.launcher3.ShortcutInfo;

/**
 * Draws app and shortcut icons into bitmaps of the launcher's icon size (badged for other
 * profiles) and finds their dominant colour. Instances are pooled: take one with getInstance /
 * obtain / create and give it back with recycle / release / commit.
 */
public class IconRenderer {
    private static final Object POOL_LOCK = new Object();
    private static IconRenderer pool;

    public final Context context;
    public final int iconSize;
    private final Canvas canvas = new Canvas();
    private final ShapeProcessor shapeProcessor = new ShapeProcessor();
    private IconRenderer next;
    /** The colour of the shape that render(Drawable, RectF, float[], boolean) draws icons on. */
    public int shapeColor = Color.WHITE;

    public IconRenderer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.iconSize = CellSizes.holder.get(this.context).gridSize;
    }

    public static IconRenderer getInstance(Context context) {
        synchronized (POOL_LOCK) {
            if (pool != null) {
                IconRenderer r = pool;
                pool = r.next;
                r.next = null;
                return r;
            }
        }
        return new IconRenderer(context);
    }

    public static IconRenderer obtain(Context context) {
        return getInstance(context);
    }

    public static IconRenderer create(Context context) {
        return getInstance(context);
    }

    public void recycle() {
        synchronized (POOL_LOCK) {
            next = pool;
            pool = this;
        }
    }

    public void release() {
        recycle();
    }

    public void commit() {
        recycle();
    }

    /** The icon drawn at icon size, with the work badge for another profile's user. */
    public CachedBitmap createIcon(Drawable icon, UserHandle user) {
        CachedBitmap result = new CachedBitmap();
        Drawable drawable = icon;
        if (user != null && !Process.myUserHandle().equals(user)) {
            drawable = context.getPackageManager().getUserBadgedIcon(icon, user);
        }
        result.bitmap = toBitmap(drawable);
        result.sampleSize = 1;
        result.color = dominantColor(result.bitmap);
        return result;
    }

    /** The icon of a deep shortcut; badged when badged is set. */
    public CachedBitmap render(ShortcutRequest shortcut, boolean badged, Object unused) {
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        Drawable icon = launcherApps.getShortcutIconDrawable(shortcut.shortcutInfo, context.getResources().getDisplayMetrics().densityDpi);
        if (icon == null) {
            icon = context.getPackageManager().getDefaultActivityIcon();
        }
        return createIcon(icon, badged ? shortcut.getUser() : null);
    }

    /** The drawable drawn into a new bitmap of icon size. */
    public Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() == null) {
            return bitmap;
        }
        synchronized (canvas) {
            canvas.setBitmap(bitmap);
            android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
            drawable.setBounds(0, 0, iconSize, iconSize);
            drawable.draw(canvas);
            drawable.setBounds(old);
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /** The average colour of the icon's opaque pixels (sampled on a coarse grid). */
    public static int dominantColor(Bitmap bitmap) {
        if (bitmap == null) {
            return Color.WHITE;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int step = Math.max(1, Math.min(w, h) / 16);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) < 128) {
                    continue;
                }
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
            }
        }
        return n == 0 ? Color.WHITE : Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
    }

    /** The drawable drawn into a new bitmap of icon size. */
    public Bitmap render(Drawable drawable) {
        return toBitmap(drawable);
    }

    /**
     * The icon drawn on the icon shape (the shape set in the preferences) filled with shapeColor.
     * An adaptive icon fills the shape with its layers; another icon is scaled into it (by the
     * shape processor's scale when shrink is set). outBounds gets the shape's bounds and
     * outScale[0] the scale the icon was drawn at.
     */
    public Drawable render(Drawable icon, RectF outBounds, float[] outScale, boolean shrink) {
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Path shape = getShapePath();
        synchronized (canvas) {
            canvas.setBitmap(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(shapeColor);
            canvas.drawPath(shape, paint);
            Rect old = new Rect(icon.getBounds());
            float scale;
            if (icon instanceof AdaptiveIconDrawable) {
                AdaptiveIconDrawable adaptive = (AdaptiveIconDrawable) icon;
                int inset = Math.round(iconSize * AdaptiveIconDrawable.getExtraInsetFraction());
                canvas.save();
                canvas.clipPath(shape);
                for (Drawable layer : new Drawable[]{adaptive.getBackground(), adaptive.getForeground()}) {
                    if (layer != null) {
                        layer.setBounds(-inset, -inset, iconSize + inset, iconSize + inset);
                        layer.draw(canvas);
                    }
                }
                canvas.restore();
                scale = 1f;
            } else {
                // the icon keeps a margin inside the shape
                scale = 0.7f * (shrink ? shapeProcessor.getScale(icon, null, null, null) : 1f);
                canvas.setBitmap(bitmap);
                int size = Math.round(iconSize * scale);
                int offset = (iconSize - size) / 2;
                icon.setBounds(offset, offset, offset + size, offset + size);
                icon.draw(canvas);
            }
            icon.setBounds(old);
            canvas.setBitmap(null);
            if (outBounds != null) {
                outBounds.set(0, 0, iconSize, iconSize);
            }
            if (outScale != null && outScale.length > 0) {
                outScale[0] = scale;
            }
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** The icon shape of the preferences at icon size. */
    public Path getShapePath() {
        Path path = PathParser.createPathFromPathData(LauncherPreferences.getInstance().getIconShape());
        Matrix m = new Matrix();
        // shape paths are drawn in a 100 x 100 box
        m.setScale(iconSize / 100f, iconSize / 100f);
        path.transform(m);
        return path;
    }

    /** The icon (and title) of a deep shortcut, badged for its user, as an item. */
    public ShortcutInfo renderIcon(ShortcutRequest shortcut, IconCache iconCache) {
        ShortcutInfo info = new ShortcutInfo(shortcut, context);
        CachedBitmap icon = render(shortcut, true, null);
        info.iconBitmap = icon.bitmap;
        info.iconColor = icon.color;
        return info;
    }

    /**
     * An item's icon bitmap drawn again at icon size; with shrink set it is scaled down like an
     * app icon in a folder preview (by the shape processor's scale).
     */
    public Bitmap renderIcon(Bitmap icon, boolean shrink, boolean onShape, boolean keepSize) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), icon);
        if (onShape) {
            return toBitmap(render(drawable, null, null, shrink));
        }
        if (keepSize || !shrink) {
            return toBitmap(drawable);
        }
        float scale = shapeProcessor.getScale(drawable, null, null, null);
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        int size = Math.round(iconSize * scale);
        int offset = (iconSize - size) / 2;
        synchronized (canvas) {
            canvas.setBitmap(bitmap);
            drawable.setBounds(offset, offset, offset + size, offset + size);
            drawable.draw(canvas);
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /** The icon of a folder shown as one app (its mask item's icon). */
    public Bitmap renderMask(Bitmap icon, boolean shrink, boolean onShape, boolean keepSize) {
        return renderIcon(icon, shrink, onShape, keepSize);
    }

    public ShapeProcessor getShapeProcessor() {
        return shapeProcessor;
    }

    /**
     * Finds how much an icon must shrink so that its visible part covers no more of the icon
     * square than a full round icon does (as Launcher3's icon normalizer).
     */
    public final class ShapeProcessor {
        /** The visible area of a full round icon, as a fraction of the square. */
        private static final float MAX_AREA = (float) (Math.PI / 4);

        /** The scale (at most 1) for the icon; the other arguments may be null. */
        public float getScale(Drawable icon, RectF outBounds, Path outPath, boolean[] outMaskShape) {
            if (icon instanceof AdaptiveIconDrawable) {
                return 1f;
            }
            Bitmap bitmap = toBitmap(icon);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            int opaque = 0;
            int left = w, top = h, right = -1, bottom = -1;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (Color.alpha(pixels[y * w + x]) > 40) {
                        opaque++;
                        left = Math.min(left, x);
                        right = Math.max(right, x);
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y);
                    }
                }
            }
            if (opaque == 0) {
                return 1f;
            }
            if (outBounds != null) {
                outBounds.set(left / (float) w, top / (float) h, 1 - (right + 1) / (float) w, 1 - (bottom + 1) / (float) h);
            }
            float area = opaque / (float) (w * h);
            return area > MAX_AREA ? (float) Math.sqrt(MAX_AREA / area) : 1f;
        }
    }
}
