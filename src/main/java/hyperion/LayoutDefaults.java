package hyperion;

import java.util.Collections;
import java.util.Map;

/**
 * Layout constants: minOffset, the smallest start of a top app bar's title in dp (Material's
 * TopAppBarTitleInset, 16 dp less the bar's 4 dp padding); ALIGNMENT_LINES, the alignment lines
 * a layout reports when it has none (Compose's default empty map).
 */
public final class LayoutDefaults {
    public static final float minOffset = 12.0f;
    public static final Map ALIGNMENT_LINES = Collections.emptyMap();

    private LayoutDefaults() {
    }
}
