/*
 * Holds a single shared IntTagged constant, DEFAULT, built from the int 0.
 */
package hyperion;

public abstract class Constants {

    public static final IntTagged DEFAULT = new IntTagged(0);
}
