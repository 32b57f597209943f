package hyperion;

import androidx.lifecycle.ViewModel;

/** The view model of the suggestions list; its scope runs the export (SuspendLambda2 label 20). */
public class SuggestionsModel extends ViewModel {
}
