package hyperion;

/** The last row of the icon pack picker: find icon packs in the market. */
public final class MarketItem extends ListItem {
    public static final MarketItem instance = new MarketItem();

    private MarketItem() {
        super(3);
    }
}
