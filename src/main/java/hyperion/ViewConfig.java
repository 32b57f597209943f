/*
 * Holds fixed view settings and exposes them through ObserverSource, with getSize returning width
 * and getType returning height. refresh does nothing, so the fields stay as constructed.
 */
package hyperion;

import java.util.Map;

public final class ViewConfig implements ObserverSource {
    public final int width;
    public final int height;
    public final Map entries;
    public final ValueFunction callback;

    public ViewConfig(final int width, final int height, final Map entries, final ValueFunction callback) {
        this.width = width;
        this.height = height;
        this.entries = entries;
        this.callback = callback;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final int getSize() {
        return this.width;
    }

    @Override
    public final int getType() {
        return this.height;
    }

    @Override
    public final ValueFunction getHolder() {
        return this.callback;
    }

    @Override
    public final Map getEntries() {
        // Returns the map field itself, the one given to the constructor.
        return this.entries;
    }
}
