package hyperion;

import android.content.Context;
import android.util.AttributeSet;

/**
 * appcompat's SwitchCompat with its thumb position (0 off .. 1 on) as a field, which its thumb
 * animation property (MultiTargetProperty kind 7) reads and writes; the real SwitchCompat keeps
 * that field private.
 */
public class SwitchCompat extends androidx.appcompat.widget.SwitchCompat {
    public float thumbPosition;

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
