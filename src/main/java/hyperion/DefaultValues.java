/*
 * Holds the constant 0; loading the class also constructs an InitMarker.
 */
package hyperion;

public abstract class DefaultValues {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new InitMarker(0);
    }
}
