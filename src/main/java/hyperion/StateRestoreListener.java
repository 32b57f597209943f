package hyperion;

/**
 * Registered with the launcher's device profile listeners: after a configuration change the
 * overlay state ("is_background_dark") is worked out again and sent to the overlay, if connected.
 */
public final class StateRestoreListener implements EventListener {
    public final SavedStateController controller;

    public StateRestoreListener(SavedStateController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(WidgetItem deviceProfile) {
        SavedStateController.updateBackgroundDark(controller, controller.overlayHost != null);
    }
}
