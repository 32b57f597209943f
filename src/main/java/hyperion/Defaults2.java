/*
 * Exposes one static UninitializedMarker constant shared by all users.
 */
package hyperion;

public abstract class Defaults2 {
    public static final UninitializedMarker pool = new UninitializedMarker(13);
}
