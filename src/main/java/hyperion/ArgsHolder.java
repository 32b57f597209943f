package hyperion;

import android.os.Bundle;

/** The saved arguments of a back stack entry. */
public final class ArgsHolder {
    public final Bundle arguments;

    public ArgsHolder(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle bundle() {
        return arguments;
    }
}
