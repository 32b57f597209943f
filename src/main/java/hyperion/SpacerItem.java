package hyperion;

/** A blank row of a settings screen. */
public final class SpacerItem implements SettingItem {
}
