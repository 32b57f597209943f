/*
 * No-argument action whose behavior is chosen by variant when compute runs: it passes a value
 * taken from the shared MutableState, or a fixed stage, to task, and each branch returns
 * UnitValue.INSTANCE.
 */
package hyperion;

import androidx.compose.runtime.MutableState;

import projekt.launcher.views.EditBottomSheet;

public final class SettingsAction implements NoArgFunction {
    public final int variant;
    public final ValueFunction task;
    public final MutableState state;

    public SettingsAction(ValueFunction task, MutableState state, int variant) {
        this.variant = variant;
        this.task = task;
        this.state = state;
    }

    @Override
    public final Object compute() {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState state = this.state;
        ValueFunction task = this.task;
        // Variant 0 clears state to an empty string and then passes ICON_PACK_CHOOSER. Variant 1
        // passes the state's number as a float. Any other variant takes intValue, so a Double 2.7
        // becomes 2. For variants other than 0, state must hold a Number or the cast throws.
        switch (variant) {
            case 0:
                int defaultFlags = EditBottomSheet.defaultFlags;
                state.setValue("");
                task.apply(LoadStage.ICON_PACK_CHOOSER);
                return unitValue;
            case 1:
                task.apply(((Number) state.getValue()).floatValue());
                return unitValue;
            default:
                task.apply(((Number) state.getValue()).intValue());
                return unitValue;
        }
    }
}
