package hyperion;

import androidx.lifecycle.ViewModel;

/** androidx's ViewModel, the base of the settings screens' view models. */
public abstract class ViewModelBase extends ViewModel {
}
