/*
 * A final BaseIntValue that passes its int directly to the base constructor.
 */
package hyperion;

public final class IntBackedValue extends BaseIntValue {
    public IntBackedValue(int i) {
        super(i);
    }
}
