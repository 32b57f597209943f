package hyperion;

import androidx.compose.foundation.layout.ColumnScope;

/** The scope a settings row's content is drawn in: the column of the row. */
public final class SettingsArgs {
    public final ColumnScope column;

    public SettingsArgs(ColumnScope column) {
        this.column = column;
    }
}
