/*
 * Supplies a shortcut's icon bitmap only when the filter accepts that shortcut, and null
 * otherwise. The filter is asked again on each getValue call.
 */
package hyperion;

import com.android.launcher3.ShortcutInfo;

public final class IconLoadTask extends ModelProvider {
  public final IconFilter filter;
  public final ShortcutInfo shortcut;

  public IconLoadTask(IconFilter filter, ShortcutInfo shortcut) {
    this.filter = filter;
    this.shortcut = shortcut;
  }

  @Override // hyperion.ModelProvider
  public final Object getValue() {
    IconFilter filter = this.filter;
    ShortcutInfo shortcut = this.shortcut;
    if (filter.accepts(shortcut)) {
      return shortcut.iconBitmap;
    }
    return null;
  }
}
