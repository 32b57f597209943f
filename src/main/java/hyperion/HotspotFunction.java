/*
 * Composable lambda that renders HotspotContent from the captured bounded, centered, tint, mask
 * and callback values when the composer asks for execution, and otherwise skips the group. Either
 * way it returns the unit value.
 */
package hyperion;

public final class HotspotFunction implements TwoArgFunction
{
    public final boolean isBounded;

    public final boolean isCentered;

    public final SuspendFunctionWrapper tint;

    public final Config mask;

    public final Fetcher hotspotCallback;

    public HotspotFunction(
    boolean isBounded,
    boolean isCentered,
    SuspendFunctionWrapper tint,
    Config mask,
    Fetcher hotspotCallback)
    {
        this.isBounded = isBounded;
        this.isCentered = isCentered;
        this.tint = tint;
        this.mask = mask;
        this.hotspotCallback = hotspotCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Argument composer = (Argument) composerArg;
        int changed = ((Number) changedArg).intValue();

        // The low bit of changed, and whether its two low bits differ from 2, decide through
        // shouldExecute whether to run; for example, changed = 2 passes 0 and false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Null and two zero floats fill the parameters this lambda does not capture.
            HotspotContent.INSTANCE.render(isBounded, isCentered, tint, null, mask, hotspotCallback, 0.0F, 0.0F, composer, 0x06000000, 200);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
