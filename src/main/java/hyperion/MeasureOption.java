package hyperion;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's empty read-only map (emptyMap()): the alignment lines of a measure result that has none
 * (ViewMeasureAdapter) and the options a RepositoryViewModel shows before its load is done.
 */
public final class MeasureOption extends AbstractMap<Object, Object> implements Serializable {
    public static final MeasureOption DEFAULT = new MeasureOption();
    public static final MeasureOption defaultValue = DEFAULT;

    private MeasureOption() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
