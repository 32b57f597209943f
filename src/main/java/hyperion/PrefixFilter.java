package hyperion;

import java.io.File;
import java.io.FilenameFilter;

// Accepts file names that start with a given prefix.
public final class PrefixFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilter(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(final File dir, final String name) {
        // Null names are rejected rather than throwing, and the match is case-sensitive.
        return name != null && name.startsWith(prefix);
    }

}
