package hyperion;

import java.util.Map;

/** What an app-selection screen shows: each app (AppEntry) with whether it is selected, and whether it is still loading. */
public final class AppsUiState {
    public final Map selections;
    public final boolean loading;

    public AppsUiState(Map selections, boolean loading) {
        this.selections = selections;
        this.loading = loading;
    }
}
