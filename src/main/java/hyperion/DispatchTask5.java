/*
 * Computes one entry of a TargetColors snapshot, chosen by index, through Accessor.invoke. It
 * passes a value from the snapshot, then an LchColor or key, then the map of the same group.
 * Indexes 0 to 2 use the primary group with the accessor's dimensions; 3 and above use the
 * secondary group with the accessor's key.
 */
package hyperion;

import java.util.Map;

public final class DispatchTask5 extends LambdaBase implements Task {
    public final int index;
    public final Accessor accessor;
    public final TargetColors snapshot;

    public DispatchTask5(Accessor accessor, TargetColors snapshot, int index) {
        super(0);
        this.index = index;
        this.accessor = accessor;
        this.snapshot = snapshot;
    }

    @Override
    public final Object call() {
        Accessor acc = this.accessor;

        switch (index) {
            case 0: {
                LchColor dims = acc.dimensions;
                Map snapVal = this.snapshot.primaryMap;

                return Accessor.invoke(acc, snapVal, dims, snapVal);
            }
            case 1: {
                LchColor dims = acc.dimensions;
                TargetColors snap = this.snapshot;

                return Accessor.invoke(acc, snap.primaryExtra, dims, snap.primaryMap);
            }
            case 2: {
                LchColor dims = acc.dimensions;
                // The mask 3 has bit 2 set and bit 4 clear, so the copy below is built from x, z
                // and pos: a y of 30 gives 90.
                double pos = dims.y + 60.0;
                // Copy of the current dimensions with only the last component moved by 60
                LchColor newDims = (new LchColor(dims.x, (3 & 2) != 0 ? dims.z : 0.0, (3 & 4) != 0 ? dims.y : pos));
                TargetColors snap = this.snapshot;

                return Accessor.invoke(acc, snap.dims, newDims, snap.primaryMap);
            }
            case 3: {
                TargetColors snap = this.snapshot;
                Map snapVal = snap.secondaryMap;

                return Accessor.invoke(acc, snapVal, acc.key, snapVal);
            }
            // Covers index 4 and any other value.
            default: {
                TargetColors snap = this.snapshot;

                return Accessor.invoke(acc, snap.secondaryExtra, acc.key, snap.secondaryMap);
            }
        }
    }
}
