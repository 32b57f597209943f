package hyperion;

import android.graphics.Bitmap;

/** A widget preview being made in the background: the loader, the provider, its package versions (version, last update), the preview once made. */
public final class CacheTask {
    public final PreviewCache controller;
    public final ComponentInfo info;
    public final long[] versions;
    public Bitmap preview;
    public volatile boolean cancelled;

    public CacheTask(PreviewCache controller, ComponentInfo info, long[] versions) {
        this.controller = controller;
        this.info = info;
        this.versions = versions;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
