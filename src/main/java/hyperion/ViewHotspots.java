/*
 * Static helper that forwards a hotspot position to View.drawableHotspotChanged.
 */
package hyperion;

import android.view.View;

public abstract class ViewHotspots
{
    public static void drawHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
