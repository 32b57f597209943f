package hyperion;

import android.view.WindowInsets;

/**
 * Converts each gesture and tappable inset from the platform insets lazily, caching the result in
 * a public field where null means not yet computed.
 */
public class InsetsWrapper extends InsetsImplBase {

    public EdgeInsets systemGestureInsets = null;

    public EdgeInsets mandatoryGestureInsets = null;

    public EdgeInsets tappableElementInsets = null;

    public InsetsWrapper(CompatWindowInsets compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    public InsetsWrapper(CompatWindowInsets compatInsets, InsetsWrapper layoutInsetsController) {
        super(compatInsets, layoutInsetsController);
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        // The conversion runs once. Setting the field back to null forces a fresh conversion on
        // the next call.
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = EdgeInsets.fromPlatform(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public void setInsets(EdgeInsets insets) {
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        if (this.mandatoryGestureInsets == null) {
            this.mandatoryGestureInsets = EdgeInsets.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = EdgeInsets.fromPlatform(platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public CompatWindowInsets inset(int i, int i2, int i3, int i4) {
        // Returns a new wrapper around the platform's inset result. Insets cached in this instance
        // are not carried over.
        return CompatWindowInsets.wrap(platformInsets.inset(i, i2, i3, i4), null);
    }
}
