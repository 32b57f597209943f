package hyperion;

import projekt.launcher.views.EditBottomSheet;

public final class SettingsAction implements Computation {
    public final int variant;
    public final Task task;
    public final ValueHolder state;

    public SettingsAction(Task task, ValueHolder state, int variant) {
        this.variant = variant;
        this.task = task;
        this.state = state;
    }

    @Override
    public final Object compute() {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueHolder state = this.state;
        Task task = this.task;
        // Variant 0 clears the text state and opens the icon pack chooser. Variant 1 forwards the
        // state as a float. Any other variant forwards it as an int.
        switch (variant) {
            case 0:
                int defaultFlags = EditBottomSheet.defaultFlags;
                state.setValue("");
                task.onStageSelected(LoadStage.ICON_PACK_CHOOSER);
                return unitValue;
            case 1:
                // state must hold a Number for variants other than 0, or the cast throws
                // ClassCastException.
                task.onFloatChanged(((Number) state.getValue()).floatValue());
                return unitValue;
            default:
                task.onIntChanged(((Number) state.getValue()).intValue());
                return unitValue;
        }
    }
}
