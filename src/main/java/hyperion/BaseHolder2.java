/*
 * Abstract tagged component that passes null to its parent constructor and exposes a zero default.
 */
package hyperion;

public abstract class BaseHolder2 extends BaseComponent implements Tagged {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected BaseHolder2() {
        super(null);
    }
}
