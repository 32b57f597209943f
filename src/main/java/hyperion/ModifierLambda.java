package hyperion;

/**
 * The captured values of a drop handed to the drag callbacks: the item, its position and the cell
 * that receives the drop's handler once it is started (kind 16).
 */
public final class ModifierLambda {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ModifierLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
