package hyperion;

/** Options of one navigation: the destination to pop up to (targetId, when hasTarget) and how. */
public final class NavigationOptions {
    public final PopUpConfig popUpConfig = new PopUpConfig();
    public int targetId;
    public boolean hasTarget;
}
