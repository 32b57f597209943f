/*
 * Contract for a refreshable source exposing size, type, holder and entries.
 */
package hyperion;

import java.util.Map;

public interface ObserverSource {
    void refresh();

    int getSize();

    int getType();

    ValueFunction getHolder();
    Map getEntries();
}
