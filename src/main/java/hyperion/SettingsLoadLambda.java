package hyperion;

import kotlin.coroutines.Continuation;

import projekt.launcher.App;

/**
 * The backup page's first load (SettingsViewModel): the preview a backup holds is the current
 * wallpaper, read in the background.
 */
public final class SettingsLoadLambda extends SuspendLambdaBase implements BinaryFunction {
    private final SettingsViewModel viewModel;
    private final int variant;

    public SettingsLoadLambda(SettingsViewModel viewModel, Continuation completion, int variant) {
        super(2, completion);
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SettingsLoadLambda(viewModel, completion, variant);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SettingsLoadLambda) create((Continuation) completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.check(result);
        StateHolder holder = viewModel.stateHolder;
        // 29 keeps every field but the preview.
        holder.updateState(null, BackupState.copy((BackupState) holder.getValue(), false, InputUtils.loadWallpaper(App.instance), false, false, false, 29));
        return UnitValue.INSTANCE;
    }
}
