/*
 * Holds a singleton and an insertion-ordered set of five "name:number" page entries, built once
 * when the class loads. The set is presized with HashCapacity.mapCapacity(5) and iterates in the
 * listed order.
 */
package hyperion;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PageRegistry {

    public static final PageRegistry instance;
    public static final Set pageEntries;

    static {
        PageRegistry pageRegistry = new PageRegistry();
        instance = pageRegistry;
        String[] entries = {
                "wallpaper:0",
                "widgets:1",
                "iconpack:2",
                "edit_page:3",
                "settings:4"
        };
        LinkedHashSet set = new LinkedHashSet<>(HashCapacity.mapCapacity(5));
        for (int i = 0; i < 5; i++) {
            set.add(entries[i]);
        }
        pageEntries = set;
    }
}
