/*
 * A BooleanFlags whose enabled and visible checks both always return true.
 */
package hyperion;

public final class AlwaysTrueFlag extends BooleanFlags {

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

}
