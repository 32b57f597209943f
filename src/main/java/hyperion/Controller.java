package hyperion;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * AndroidX Biometric's view model: the state the prompt's fragments share. close(true) marks the
 * negative (cancel) button as pressed; the fingerprint dialog's state and help message are posted
 * to it; resetFlag is the prompt's "delaying" flag and receiver its cancellation signal provider.
 */
public class Controller extends ViewModel {
    public boolean resetFlag;
    public IntentReceiver receiver;
    public final MutableLiveData<Boolean> negativeButtonPressed = new MutableLiveData<>();
    public final MutableLiveData<Integer> dialogState = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> helpMessage = new MutableLiveData<>();

    public void close(boolean pressed) {
        negativeButtonPressed.setValue(pressed);
    }

    public void setDialogState(int state) {
        dialogState.setValue(state);
    }

    public void setHelpMessage(CharSequence message) {
        helpMessage.setValue(message);
    }
}
