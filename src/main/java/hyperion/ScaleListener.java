/*
 * Callbacks for a reset, a scale change with a flag, and a range change.
 */
package hyperion;

public interface ScaleListener {
    void onReset();

    void onScaleChanged(float f, boolean z);

    void onRangeChanged(float f, float f2);
}
