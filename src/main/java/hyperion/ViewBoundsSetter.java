/*
 * Adapts a four-number bounds callback to ViewStructure.setDimens, turning left, top, right and
 * bottom into position and size.
 */
package hyperion;

import android.view.ViewStructure;

public final class ViewBoundsSetter extends LambdaBase implements Host {
    public final ViewStructure $structure;

    public ViewBoundsSetter(ViewStructure viewStructure) {
        super(4);
        this.$structure = viewStructure;
    }

    @Override // hyperion.Host
    public final Object setBounds(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        // Scroll is fixed at 0,0; for example (10, 20, 110, 70) gives width 100 and height 50.
        this.$structure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return UnitValue.INSTANCE;
    }
}
