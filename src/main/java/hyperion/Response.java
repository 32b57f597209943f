package hyperion;

import java.util.Collections;
import java.util.List;

/**
 * A settings preference as the value updates (TypedValueDispatcher) handle it; each kind of
 * preference is cast to its own class there.
 */
public interface Response {
    /** The texts the settings search matches against; none unless the preference has some. */
    default List items() {
        return Collections.emptyList();
    }
}
