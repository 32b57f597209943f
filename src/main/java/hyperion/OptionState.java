package hyperion;

import java.util.Map;

/** A RepositoryViewModel's state: the options its repository loaded, and whether the load still runs. */
public final class OptionState {
    public final Map options;
    public final boolean loading;

    public OptionState(Map options, boolean loading) {
        this.options = options;
        this.loading = loading;
    }
}
