package hyperion;

import java.util.Collections;
import java.util.List;

/**
 * A preference row of a settings screen, bound to one stored value. Subclasses hold the title
 * and the enabled, visible and supreme (pro only) flags the row is drawn with.
 */
public abstract class BasePreference implements SettingItem, Response {
    public abstract String getTitle();

    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public abstract boolean isSupreme();

    /** The settings search matches a preference row by its title. */
    @Override
    public List items() {
        return Collections.singletonList(getTitle());
    }
}
