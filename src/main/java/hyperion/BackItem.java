package hyperion;

/** The back row at the top of the icon pack picker. */
public final class BackItem extends ListItem {
    public static final BackItem instance = new BackItem();

    private BackItem() {
        super(1);
    }
}
