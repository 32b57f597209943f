package hyperion;

import androidx.lifecycle.ViewModel;

/**
 * The screen's ViewModel, made by the initializer registry of ValueProvider2 (case 11). FontLoader
 * (label 0) starts its content and selection collectors.
 */
public class ScreenModel extends ViewModel {
}
