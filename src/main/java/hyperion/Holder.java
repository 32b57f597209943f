package hyperion;

import java.util.List;

/**
 * A settings category: its route key, its titles (the category and its parents) and its entries
 * (SettingItem: screen links, sections, preferences).
 */
public final class Holder
{
    public final String key;
    public final List titles;
    public final List items;

    public Holder(String key, List titles, List items) {
        this.key = key;
        this.titles = titles;
        this.items = items;
    }
}
