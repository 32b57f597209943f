package hyperion;

import kotlin.coroutines.Continuation;

/**
 * Several compiled suspend lambdas under one name, picked by kind. Kind 3 (SystemEventReceiver,
 * the date changed): the icons are drawn again for the new day and the home screen is bound again.
 * Kind 6 (IconPackRow) produces the installed icon packs for the pack chooser. Kind 7
 * (RepositoryViewModel) loads the view model's options. Kind 4 (DrawableActionTask) saves the
 * edit sheet's label. Kind 9 (SuspendLambda2 label 20, which nothing builds) would gather a
 * SuggestionsExport for ChooserLambda kind 9 to share, but SuggestionsModel holds no statistics and
 * the tree has no v1a/v1b prediction variants to score, so that kind stops with an error.
 */
public final class SuggestionsExportCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuggestionsExportCoroutine(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SuggestionsExportCoroutine(Object first, Continuation continuation, int kind) {
        this(first, null, continuation, kind);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        // Kind 6 is a produceState producer: it keeps the state's scope it is started with.
        if (kind == 6) {
            return new SuggestionsExportCoroutine(first, value, continuation, kind);
        }
        return new SuggestionsExportCoroutine(first, second, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuggestionsExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (kind) {
            case 3: {
                LauncherAppState appState = (LauncherAppState) first;
                FolderCache.updateCache(null);
                appState.appsChangeReceiver.forceReload(-1);
                return UnitValue.INSTANCE;
            }
            case 4:
                // DrawableActionTask's label effect: the text of the edit sheet's label field becomes
                // the item's label (ItemActionListener kind 1, a folder's LambdaDispatcher2 kind 7).
                ((kotlin.jvm.functions.Function1) first).invoke(second);
                return UnitValue.INSTANCE;
            case 6:
                // IconPackRow's pack chooser: the installed icon packs of the sheet, produced into
                // the state's scope (ChooserLambda label 6).
                return new ChooserLambda(first, null, 6).invoke(second, this);
            case 7: {
                // RepositoryViewModel's load, on the IO dispatcher: its repository gives the options
                // for the context, and the state leaves loading with them.
                RepositoryViewModel viewModel = (RepositoryViewModel) first;
                java.util.Map options = (java.util.Map) viewModel.repository.invoke(second);
                viewModel.stateHolder.updateState(null, new OptionState(options, false));
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("SuggestionsExportCoroutine kind " + kind + " is not written yet");
        }
    }
}
