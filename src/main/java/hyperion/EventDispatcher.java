package hyperion;

/**
 * Tests and handles dispatch events, and resolve maps a channel to a target.
 */
public interface EventDispatcher {
    boolean accepts(DispatchEvent eventType);

    boolean handleEvent(DispatchEvent event);

    DispatchTarget resolve(DispatchChannel channel);
}
