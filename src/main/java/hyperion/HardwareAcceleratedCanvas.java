/*
 * A canvas that always reports itself as hardware accelerated, whatever backs it.
 */
package hyperion;

import android.graphics.Canvas;

public final class HardwareAcceleratedCanvas extends Canvas
{

    @Override
    public final boolean isHardwareAccelerated()
    {
        return true;
    }

}
