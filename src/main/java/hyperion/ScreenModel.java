package hyperion;

import androidx.lifecycle.ViewModel;

/**
 * The screen's ViewModel, made by the initializer registry of DefaultValueFactory (case 11). FontLoader
 * (label 0) starts its content and selection collectors.
 */
public class ScreenModel extends ViewModel {
}
