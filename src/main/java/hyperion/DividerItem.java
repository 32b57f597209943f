package hyperion;

/** The divider above the market row of the icon pack picker. */
public final class DividerItem extends ListItem {
    public static final DividerItem instance = new DividerItem();

    private DividerItem() {
        super(2);
    }
}
