/*
 * Turns a frame time and display options into a float progress value.
 */
package hyperion;

public interface ProgressCalculator {
    float computeProgress(long frameTime, DisplayOptions options);
}
