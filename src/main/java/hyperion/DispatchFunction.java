/*
 * A one-argument function that draws the `DrawTarget` captured at construction onto the
 * `PaintScope` it receives. The `index` chosen at construction picks the draw routine. The
 * argument is cast to `PaintScope`, so any other type fails with a `ClassCastException`.
 */
package hyperion;

public final class DispatchFunction extends LambdaBase implements ValueFunction {
    public final int index;
    public final DrawTarget receiver;

    public DispatchFunction(DrawTarget drawTarget, int i) {
        super(1);
        this.index = i;
        this.receiver = drawTarget;
    }

    @Override // hyperion.ValueFunction
    public final Object invoke(Object obj) {
        int i = this.index;
        // Each branch returns this same unit value, so the result carries no data.
        UnitValue unitValue = UnitValue.INSTANCE;
        DrawTarget dispatchReceiver = this.receiver;
        // Indexes 0, 4 and 5 draw filled, 6 draws stroked, and 1, 2, 3 and any other value draw
        // outlined. For example, index 9 reaches `default` and draws outlined.
        switch (i) {
            case 0:
                PaintScope.drawFilled((PaintScope) obj, dispatchReceiver, 0, 0);
                return unitValue;
            case 1:
                PaintScope.drawOutlined((PaintScope) obj, dispatchReceiver, 0, 0);
                return unitValue;
            case 2:
                PaintScope.drawOutlined((PaintScope) obj, dispatchReceiver, 0, 0);
                return unitValue;
            case 3:
                PaintScope.drawOutlined((PaintScope) obj, dispatchReceiver, 0, 0);
                return unitValue;
            case 4:
                PaintScope.drawFilled((PaintScope) obj, dispatchReceiver, 0, 0);
                return unitValue;
            case 5:
                PaintScope.drawFilled((PaintScope) obj, dispatchReceiver, 0, 0);
                return unitValue;
            case 6:
                PaintScope.drawStroked((PaintScope) obj, dispatchReceiver, 0, 0);
                return unitValue;
            default:
                PaintScope.drawOutlined((PaintScope) obj, dispatchReceiver, 0, 0);
                return unitValue;
        }
    }
}
