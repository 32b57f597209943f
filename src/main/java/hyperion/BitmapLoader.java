/*
 * Produces an image-load result lazily. invoke branches on kind and casts data and owner to the
 * types that branch expects. It then builds either an ImageLoadResult holding a ready drawable or
 * a SourceLoadResult wrapping raw bytes for later decoding. For icon data the owner is an
 * IconLoader that supplies the context or the icon-pack lookup. For every other kind it is a
 * LoadOptions, whose file store and rendering settings shape the result. Nothing is cached, so
 * each call repeats the work.
 */
package hyperion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class BitmapLoader implements NullaryFunction {
    public final int kind;
    public final Object data;
    /**
     * Cast to IconLoader when kind is 2 and to LoadOptions for any other kind; if it does not
     * match kind, invoke throws ClassCastException.
     */
    public final Object owner;

    public BitmapLoader(final int kind, final Object data, final Object owner) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    // kind: 0 byte array, 1 ByteBuffer, 2 icon data, otherwise a drawable
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        ImageLoadResult result = null;
        final Object data = this.data;
        final Object owner = this.owner;
        switch (kind) {
            case 2: {
                final IconLoader iconLoader = (IconLoader)owner;
                final DrawableData drawableData = (DrawableData)data;
                Drawable drawable;
                if (drawableData instanceof DefaultPackDrawableData) {
                    // Density 0 asks for the icon at the default density. The icon is then
                    // rendered to a bitmap, so default-pack icons come back as BitmapDrawables.
                    final Drawable icon = ((DefaultPackDrawableData)drawableData).launcherActivityInfo.getIcon(0);
                    final Context context = iconLoader.context;
                    final IconRenderer renderer = IconRenderer.obtain(context);
                    final Bitmap bitmap = renderer.render(icon);
                    renderer.recycle();
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
                else {
                    if (!(drawableData instanceof IconPackDrawableData)) {
                        // Only the two known DrawableData subtypes are handled; if unreachable
                        // returns, the task yields null.
                        ExceptionHelpers.unreachable();
                        return result;
                    }
                    final IconPackDrawableData iconPackDrawableData = (IconPackDrawableData)drawableData;
                    drawable = iconLoader.loadIconPackDrawable(iconPackDrawableData.iconPackPackageName, iconPackDrawableData.drawableName);
                }
                // A null icon-pack drawable leaves result null instead of throwing.
                if (drawable != null) {
                    final LoadedImage image = UiHelpers.asImage(drawable);
                    result = new ImageLoadResult(image, false, 2);
                }
                return result;
            }
            case 1: {
                final ByteBuffer buffer = (ByteBuffer)data;
                // The same buffer backs both the byte source and its metadata.
                return new SourceLoadResult(new ImageSource(new BufferingSource(new ByteBufferSource(buffer)), ((LoadOptions)owner).fileStore, new ByteBufferMetadata(buffer)), null, 2);
            }
            case 0: {
                final Buffer2 buffer2 = new Buffer2();
                final byte[] array = (byte[])data;
                // Copies the whole array, so a zero-length array gives an empty source; no
                // metadata is attached in this branch.
                buffer2.write(array, 0, array.length);
                return new SourceLoadResult(new ImageSource(buffer2, ((LoadOptions)owner).fileStore, null), null, 2);
            }
            default: {
                final LoadOptions options = (LoadOptions)owner;
                final Drawable drawable2 = (Drawable)data;
                final Bitmap.Config[] configs = BitmapConfigs.configs;
                final boolean b = drawable2 instanceof VectorDrawable || drawable2 instanceof VectorIcon;
                Drawable drawable3 = drawable2;
                // Only vector drawables are rasterized. This uses the options' bitmap config,
                // size, scale, the optional max-size extra and whether precision equals 2. The
                // flag b tells the result whether that conversion happened.
                if (b) {
                    drawable3 = new BitmapDrawable(options.context.getResources(), ListFactory.toBitmap(drawable2, OptionsHelper.bitmapConfig(options), options.size, options.scale, (MaxSize)CollectionArrays.getExtra(options, ExtraKeys.maxSize), options.precision == 2));
                }
                final LoadedImage image = UiHelpers.asImage(drawable3);
                return new ImageLoadResult(image, b, 2);
            }
        }
    }
}
