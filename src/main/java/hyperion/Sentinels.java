/*
 * Holds a single ClickAction constant, created once at class load.
 */
package hyperion;

public abstract class Sentinels {
    public static final hyperion.ClickAction emptyResult = new hyperion.ClickAction(210148896, hyperion.PlacementMode.layout, false);
}
