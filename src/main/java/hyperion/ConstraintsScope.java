package hyperion;

/**
 * The receiver of a box-with-constraints content lambda (Compose's BoxWithConstraintsScope): the
 * packed constraints the box was measured with and the density to convert them.
 */
public final class ConstraintsScope {
    public final long constraints;
    public final DisplayOptions density;

    public ConstraintsScope(long constraints, DisplayOptions density) {
        this.constraints = constraints;
        this.density = density;
    }
}
