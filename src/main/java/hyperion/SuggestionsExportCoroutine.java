package hyperion;

import kotlin.coroutines.Continuation;

/**
 * Several compiled suspend lambdas under one name, picked by kind. Kind 3 (SystemEventReceiver,
 * the date changed): the icons are drawn again for the new day and the home screen is bound again.
 * The other kinds (4 DrawableActionTask, 6 IconPackRow, 7 RepositoryViewModel, 9 SuspendLambda2)
 * are added by the owners of those callers.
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
            default:
                throw new IllegalStateException("SuggestionsExportCoroutine kind " + kind + " is not written yet");
        }
    }
}
