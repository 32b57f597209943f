/*
 * Holds one shared Canvas, created once when the class loads.
 */
package hyperion;

import android.graphics.Canvas;

public abstract class Canvases {
    public static final Canvas scratchCanvas = new Canvas();
}
