package hyperion;

/** The settings of an ordered list screen: the preference that stores the order of its entries. */
public final class OrderSettings {
    public final PreferenceKey orderPreference;

    public OrderSettings(PreferenceKey orderPreference) {
        this.orderPreference = orderPreference;
    }
}
