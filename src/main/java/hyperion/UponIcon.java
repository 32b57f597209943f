package hyperion;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/**
 * An icon pack's iconmask image: drawn over the icon with DST_OUT, so it cuts the icon where the
 * image is opaque.
 */
public final class UponIcon {
    public final Bitmap bitmap;
    public final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public UponIcon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
