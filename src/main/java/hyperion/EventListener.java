package hyperion;

/**
 * Single-method callback that takes a WidgetItem, usable as a lambda target.
 */
public interface EventListener {
    void onEvent(WidgetItem widgetItem);
}
