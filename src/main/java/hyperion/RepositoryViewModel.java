/*
 * View model that exposes option state as a flow and starts background work when it is created.
 */
package hyperion;

import android.content.Context;

public final class RepositoryViewModel extends ViewModelBase {
    public final StateFlowWrapper flowWrapper;
    public final StateHolder stateHolder;
    public final ValueFunction repository;

    public RepositoryViewModel(Context context, ValueFunction mutableStateFlowWrapper) {
        this.repository = mutableStateFlowWrapper;
        // Seeded with the default measure option so observers get a value before the coroutine
        // produces anything.
        stateHolder = StateHolders.create(new OptionState(MeasureOption.defaultValue, true));
        flowWrapper = new StateFlowWrapper(stateHolder);
        // Work runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view
        // model is cleared.
        LauncherUtils.newCoroutineWithDefaults(ViewModelScopes.getViewModelScope(this), DispatchersProvider.IO, 0, new SuggestionsExportCoroutine(this, context, null, 7), 2);
    }
}
