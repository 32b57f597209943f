package hyperion;

/**
 * Function1 lambdas that read a state, merged into one class by kind. Kind 6 is the delta
 * consumer of a remembered scrollable state (Compose's rememberScrollableState): it calls the
 * function the state holds now, so the newest consumer passed in is the one used.
 */
public final class ValueReader implements ValueFunction, BinaryFunction {
    // The colours a colour list offers when its source is not the wallpaper: Material's 500 shades.
    private static final int[] PALETTE = {0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800,
            0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B};

    public final MutableValue state;
    public final int kind;
    public final SlotKey source;

    /**
     * The producer of a colour list's colours (SettingsScreenLambda): for the source "wallpaper" the
     * wallpaper's colours (PrefsManager), for any other the palette.
     */
    public ValueReader(SlotKey source, kotlin.coroutines.Continuation completion) {
        this.state = null;
        this.kind = -1;
        this.source = source;
    }

    public ValueReader(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
        this.source = null;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        java.util.List<Integer> colors = new java.util.ArrayList<>();
        if ("wallpaper".equals(source.getValue())) {
            ColorSeeds seeds = PrefsManager.getInstance(projekt.launcher.App.instance).getColorSeeds();
            if (seeds != null) {
                for (int color : new int[] {seeds.primaryColor, seeds.secondaryColor, seeds.tertiaryColor}) {
                    if (color != 0) {
                        colors.add(color);
                    }
                }
            }
        } else {
            for (int color : PALETTE) {
                colors.add(color);
            }
        }
        ((MutableLiveData) scope).setValue(colors);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return ((ValueFunction) state.getValue()).invoke(value);
    }
}
