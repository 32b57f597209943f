package hyperion;

/** Acts on the item an ItemEvent names. */
public interface TargetHandler {
    void handle(Object target);
}
