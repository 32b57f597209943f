package hyperion;

import android.widget.TextView;

/** The row view of a folder option (FolderOptionsAdapter), kept in the row's tag. */
public final class OptionViewHolder {
    public TextView text;
}
