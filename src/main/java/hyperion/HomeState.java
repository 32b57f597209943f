package hyperion;

/**
 * A state of the home screen as the drawer scrim sees it; every LauncherState is one. NO_BLUR is
 * the state in which the scrim draws neither the dock blur nor the drawer blur.
 */
public class HomeState {
    public static final HomeState NO_BLUR = new HomeState();
}
