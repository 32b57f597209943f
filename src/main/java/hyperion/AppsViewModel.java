package hyperion;

/** The state holder of an app-selection screen: which apps start selected, and the state it shows (AppsUiState). */
public final class AppsViewModel {
    /** Gives, for an app's ComponentName, whether it starts selected (a Boolean). */
    public final ValueFunction selectionPredicate;
    public final StateHolder uiState;

    public AppsViewModel(ValueFunction selectionPredicate, StateHolder uiState) {
        this.selectionPredicate = selectionPredicate;
        this.uiState = uiState;
    }
}
