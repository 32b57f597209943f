/*
 * Abstract LifecycleCallbacks whose onStart and onStop do nothing, so subclasses override only
 * what they need.
 */
package hyperion;

public abstract class NoOpLifecycleCallbacks implements LifecycleCallbacks {
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
