package hyperion;

/** Drawer and workspace flags that the home activity reads from the preferences in onCreate. */
public final class DrawerFlags {

    /** True unless pages_show_app_drawer_icon is on: the dock's all-apps button (ScrimDrawableView) is hidden. */
    public static boolean hideAppDrawerIcon;

    /** True when the smartspace or the workspace search bar is shown. */
    public static boolean smartspaceEnabled;

    private DrawerFlags() {
    }
}
