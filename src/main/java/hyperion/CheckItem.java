package hyperion;

/** A check row of a settings screen; it has no label of its own. */
public final class CheckItem implements SettingItem {
}
