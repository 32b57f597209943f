package hyperion;

import com.android.launcher3.ShortcutInfo;

/** Tells whether a shortcut's icon is wanted (IconLoadTask gives the icon only then). */
public interface IconFilter {
    boolean accepts(ShortcutInfo shortcut);
}
