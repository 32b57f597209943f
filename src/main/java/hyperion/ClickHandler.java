package hyperion;

/** A click callback (Compose's onClick: () -> Unit). */
public interface ClickHandler {
    void run();
}
