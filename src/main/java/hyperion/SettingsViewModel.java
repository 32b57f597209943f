/*
 * View model for backup settings. It exposes a BackupState flow and starts a loading coroutine in
 * its own scope as soon as it is built.
 */
package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsViewModel extends ViewModelBase {
    public final StateFlowWrapper stateFlow;
    public final StateHolder stateHolder;

    public SettingsViewModel() {
        // Initial state is set before the launch, so observers always find a value.
        StateHolder createFlow = StateHolders.create(new BackupState(false, null, true, true, true));
        this.stateHolder = createFlow;
        this.stateFlow = new StateFlowWrapper(createFlow);
        CoroutineScope viewModelScope = ViewModelScopes.getViewModelScope(SettingsViewModel.this);
        CoroutineDispatcher io = DispatchersProvider.IO;
        // Runs on DispatchersProvider.dispatcher, and the work is cancelled with viewModelScope.
        LauncherUtils.newCoroutineWithDefaults(viewModelScope, DispatchersProvider.dispatcher, 0, new SettingsLoadLambda(this, null, 5), 2);
    }
}
