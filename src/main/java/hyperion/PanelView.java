package hyperion;

/** A panel that redraws its content on update; DispatchTask3 kind 14 updates it with animation. */
public interface PanelView {
    void update(boolean animate);
}
