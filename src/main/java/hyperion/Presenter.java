package hyperion;

import androidx.fragment.app.Fragment;

/**
 * AndroidX Biometric's prompt fragment: it runs the authentication on the state the prompt's
 * Controller holds; its posted runnables (FlagResetRunnable) clear the controller's delaying flag
 * or cancel the running authentication through the controller's cancellation signals.
 */
public class Presenter extends Fragment {
    public Controller controller;
}
