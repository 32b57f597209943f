/*
 * Callback base for index, scroll and scroll-state changes; only onDetached must be implemented,
 * and the rest default to no-ops.
 */
package hyperion;

public abstract class IndexCallback {
    public void onIndexChanged(int newIndex) {
    }

    public void onScrolled(int totalScroll) {
    }

    public abstract void onDetached();

    public void onScrollStateChanged(int mState) {
    }
}
