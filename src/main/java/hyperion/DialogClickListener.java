/*
 * Dialog click handler whose kind picks the action. Kind 0 closes a weakly held controller if it
 * is still reachable, kind 1 closes the controller held by a DialogHolder, and every other kind
 * sends a null click to a ButtonClickHandler.
 */
package hyperion;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The WeakReference does not stop the controller from being collected, so onClick must check
     * for null before closing it.
     */
    public DialogClickListener(Controller controller) {
        this.kind = 0;
        this.target = new WeakReference(controller);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WeakReference weakReference = (WeakReference) target;
                if (weakReference.get() != null) {
                    ((Controller) weakReference.get()).close(true);
                    return;
                }
                return;
            case 1:
                ((DialogHolder) target).controller.close(true);
                return;
            case 2:
                ((ButtonClickHandler) target).onClick(null);
                return;
            default:
                ((ButtonClickHandler) target).onClick(null);
                return;
        }
    }

    /**
     * The target's type must match kind: DialogHolder for 1, ButtonClickHandler for 2 and above,
     * and WeakReference for 0. Otherwise the cast in onClick throws ClassCastException.
     */
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
