package hyperion;

/** An entry of a reorderable drawer list; one that is not freely movable stays above the list's boundary. */
public class DrawerEntry {
    public final boolean freelyMovable;

    public DrawerEntry(boolean freelyMovable) {
        this.freelyMovable = freelyMovable;
    }
}
