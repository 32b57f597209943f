package hyperion;

/** The setting of the drawer's label colour, as SettingsStore.get reads it. */
public final class DrawerLabelColor {
    public static final ValueHolder<Integer> KEY = SettingsStore.getInstance().drawerLabelColor;

    private DrawerLabelColor() {
    }
}
