package hyperion;

/** How a navigation pops the back stack: its pop and saved-state flags. */
public final class PopUpConfig {
    public int popFlags;
    public int stateFlags;
}
