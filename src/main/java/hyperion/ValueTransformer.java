/*
 * A Task that reads the SlotKey's current value and converts it by kind. Kinds 0 to 2 give a
 * Float, and kind 3 gives a new filtered list of ChildNode entries. Kinds 4 and 5 give a new
 * PackedFloatPair carrying the same packed value. Kind 6 and every value above it give a Boolean.
 */
package hyperion;

import java.util.ArrayList;
import java.util.List;

public final class ValueTransformer implements Task {
    public final SlotKey state;

    public ValueTransformer(SlotKey state2, int kind) {
        this.kind = kind;
        this.state = state2;
    }
    /**
     * Set once in the constructor; any value above 6 takes the default branch, which behaves
     * exactly like kind 6.
     */
    public final int kind;
    @Override
    public final Object compute() {
        switch (kind) {
            case 0:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 3:
                // Builds a new list holding only entries whose destination is shown by the
                // "composable" navigator; the state's list is left unchanged.
                Iterable iterable = (List) this.state.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // The match uses ColorUtil.equalsNullable, so a null destination name is
                    // passed along rather than dereferenced here.
                    if (ColorUtil.equalsNullable(((ChildNode) obj).destination.name, "composable")) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            case 4:
                return new PackedFloatPair(((PackedFloatPair) this.state.getValue()).packedValue);
            case 5:
                ValueConverter converter = ValueConverters.DEFAULT;
                return new PackedFloatPair(((PackedFloatPair) this.state.getValue()).packedValue);
            case 6:
                // Only strictly positive values give true: 0.5f gives true, while 0.0f, negatives
                // and NaN give false.
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() > 0.0f);
            default:
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() > 0.0f);
        }
    }
}
