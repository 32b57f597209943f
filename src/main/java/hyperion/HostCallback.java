package hyperion;

import androidx.compose.ui.focus.FocusManager;

/**
 * The keyboard's search action of the settings' editable label (ContentFunction): clears the focus
 * the field took, which ends the edit and hides the keyboard. The tag picks the body; 0 is the one
 * there is.
 */
public final class HostCallback implements ValueFunction {
    public final FocusManager host;
    public final int tag;

    public HostCallback(FocusManager host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object keyboardActionScope) {
        this.host.clearFocus(false);
        return kotlin.Unit.INSTANCE;
    }
}
